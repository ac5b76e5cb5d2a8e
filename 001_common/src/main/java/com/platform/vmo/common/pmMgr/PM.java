package com.platform.vmo.common.pmMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineProperties;
import com.platform.vmo.common.machineMgr.MachineStateTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/*
* A physical machine has several components,such as:
* - id: unique id of a physical machine, 
* - attributes: descriptive attributes
* - config: name, description and reserve capacity
*/
/**
 * This class represents a PhysicalMachine that is physically or virtually created. An instance
 * represents a physical machine that could be a server.
 */
public class PM extends Machine implements Comparable <PM> {
    /**  Serial version UID for <code>PM</code>. */
    private static final long serialVersionUID = 11L;

    /** Physical machine id. */
    private PhysicalMachineID id;

    /** Physical machine status. */
    private VMOConstants.MachineStatus status;

    /** Physical machine provision status. */
    private VMOConstants.MachineProvisionStatus provisionStatus;

    /** Current action of physical machine */
    private VMOConstants.MachineAction currentAction;

    /** Physical machine attributes. */
    private final Map<String, PMAttr> attrs = new HashMap<String, PMAttr>();
    
    /** Physical machine configuration. */
    private PMConfig config;

    /** Physical machine disks, if any. */
    private List<PMDisk> disks = new ArrayList<PMDisk>();

    /** Physical machine nics, if any. */
    private List<PMNIC> nics = new ArrayList<PMNIC>();

    /** Physical machine properties */
    private Map<String, MachineProperties> properties = new HashMap<String, MachineProperties>();
    
    /** {@inheritDoc} */
    @Override
    public String getName() {
        // Name is read from the configuration, so this is null until a config is set.
        return (config == null) ? null : config.getName();
    }
    
    /** {@inheritDoc} */
    @Override
    public String getStatusString() {
        // Goes through getStatus() rather than the field, so an in-progress state derived from the
        // current action takes precedence over the stored status.
        VMOConstants.MachineStatus s = getStatus();
        return (s == null) ? null : s.name();
    }

    /**
     * Gets physical machine id.
     * 
     * @return the id
     */
    @Override
    public PhysicalMachineID getId() {
        return id;
    }

    /**
     * Sets physical machine id.
     * 
     * @param id the id to set
     */
    public void setId(PhysicalMachineID id) {
        this.id = id;
    }

    /**
     * Returns <code>true</code> if the machine is provisioned.
     * <code>False</code> otherwise.
     * 
     * @return Machine provision status
     */
    @Override
    public boolean isProvisioned() {
        // A provision status that was never set compares unequal here, so the machine reads as not
        // provisioned.
        return getProvisionStatus() == VMOConstants.MachineProvisionStatus.Provisioned;
    }
    
    /**
     * Gets status.
     * 
     * @return the status
     */
    public VMOConstants.MachineStatus getStatus() {
        // get in-progress status, if any
        VMOConstants.MachineStatus progressState = MachineStateTable.getProgressStateForAction(getCurrentAction());
        // if any, return; otherwise, return the default obtained status
        return progressState != null ? progressState : status;
    }

    /**
     * Sets status.
     * 
     * @param status the status to set
     */
    public void setStatus(VMOConstants.MachineStatus status) {
        this.status = status;
    }

    /**
     * Gets provision status.
     * 
     * @return the provisionStatus
     */
    public VMOConstants.MachineProvisionStatus getProvisionStatus() {
        return provisionStatus;
    }

    /** {@inheritDoc} */
    @Override
    public String getProvisionStatusString() {
        // Requires the provision status to be set before this is called.
        return provisionStatus.name();
    }

    /**
     * Sets provision status.
     * 
     * @param provisionStatus the provisionStatus to set
     */
    @Override
    public void setProvisionStatus(VMOConstants.MachineProvisionStatus provisionStatus) {
        this.provisionStatus = provisionStatus;
    }

    /**
     * Gets current action.
     * 
     * @return currentAction the physical machine current action
     */
    public VMOConstants.MachineAction getCurrentAction() {
        return currentAction;
    }

    /**
     * Sets current action.
     * 
     * @param currentAction physical machine current action
     */
    public void setCurrentAction(VMOConstants.MachineAction currentAction) {
        this.currentAction = currentAction;
    }


    /**
     * Returns the physical machine attributes.
     *
     * @return the physical machine attributes
     */
    public Vector<PMAttr> getAttrs() {
        // Returns a fresh Vector each call. Adding or removing entries in it leaves this machine
        // untouched, but the PMAttr objects are shared. Order follows the HashMap, not insertion
        // order.
        return new Vector<PMAttr>(attrs.values());
    }

    /**
     * Returns the specified physical machine attribute.
     *
     * @param attrName Attr name.
     * @return The physical machine attribute corresponding to the specified name.
     */
    public PMAttr getAttr(String attrName) {
        return attrs.get(attrName);
    }

    /**
     * Returns the value of the specified physical machine attribute.
     *
     * @param attrName Attr name.
     * @return The value of the attribute corresponding to the specified name, or null if there is none.
     */
    @Override
    public String getAttrValue(String attrName) {
        PMAttr attr = attrs.get(attrName);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    /**
     * Add the specified physical machine attribute.
     *
     * @param   attrName    Attr name.
     * @param   attrValue   Attr value.
     */
    @Override
    public void setAttr(String attrName, String attrValue) {
        // Attributes are keyed by name, so this replaces any existing attribute with the same
        // name.
        PMAttr attr = new PMAttr();
        attr.setName(attrName);
        attr.setValue(attrValue);
        this.setAttr(attr);
    }
    /**
     * Sets the given physical machine attributes.
     * 
     * @param   attrs   Physical machine attributes.
     */
    public void setAttrs(Vector<PMAttr> attrs) {
        // Merges into the current attributes without clearing them first. If two entries share a
        // name, the later one wins.
        for (PMAttr attr : attrs) {
            this.attrs.put(attr.getName(), attr);
        }
    }

    /** Adds the specified physical machine attribute.
     *
     * @param   attr    - Attr to be added to the physical machine
     */
    public void setAttr(PMAttr attr) {
        this.attrs.put(attr.getName(), attr);
    }

    /**
     * Gets configuration.
     * 
     * @return the config
     */
    public PMConfig getConfig() {
        return config;
    }

    /**
     * Sets configuration.
     * 
     * @param config the config to set
     */
    public void setConfig(PMConfig config) {
        this.config = config;
    }

    /**
     * Gets a list of physical machine disks.
     * 
     * @return the disks of this physical machine ; an empty {@link List} if it has no disks
     */
    public List<PMDisk> getDisks() {
        // Returns the live list, not a copy, so callers' changes show up in this machine.
        return disks;
    }

    /**
     * Sets physical machine disks.
     * 
     * @param disks the physical machine disks to set ; an empty {@link List} if it has no disks.
     */
    public void setDisks(List<PMDisk> disks) {
        // Stores the caller's list by reference.
        this.disks = disks;
    }

    /**
     * Gets a list of physical machine NICs.
     * 
     * @return the NICs of this physical machine ; an empty {@link List} if it has no NICs
     */
    public List<PMNIC> getNics() {
        return nics;
    }

    /**
     * Sets physical machine NICs.
     * 
     * @param nics the physical machine NICs to set ; an empty {@link List} if it has no NICs.
     */
    public void setNics(List<PMNIC> nics) {
        this.nics = nics;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashes only config, disks, id and nics. equals compares these plus adapter ID and
        // resource group, so equal machines still hash equally. Status, action, attributes and
        // properties affect neither method.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result;
        result = PRIME * result + ((config == null) ? 0 : config.hashCode());
        result = PRIME * result + ((disks == null) ? 0 : disks.hashCode());
        result = PRIME * result + ((id == null) ? 0 : id.hashCode());
        result = PRIME * result + ((nics == null) ? 0 : nics.hashCode());
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Requires an exact class match, so an instance of a subclass never equals a plain PM.
        if (obj == null || !obj.getClass().equals(getClass())) {
            return false;
        }

        PM other = (PM) obj;
        // Adapter ID and resource group are inherited from Machine. Two PMs with the same id but
        // different adapters are not equal.
        if (this.getAdapterID() == null) {
            if (other.getAdapterID() != null) {
                return false;
            }
        } else if (!this.getAdapterID().equals(other.getAdapterID())) {
            return false;
        }
        if (this.config == null) {
            if (other.config != null) {
                return false;
            }
        } else if (!this.config.equals(other.config)) {
            return false;
        }
        if (this.disks == null) {
            if (other.disks != null) {
                return false;
            }
        } else if (!this.disks.equals(other.disks)) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.nics == null) {
            if (other.nics != null) {
                return false;
            }
        } else if (!this.nics.equals(other.nics)) {
            return false;
        }
        if (this.getResGrp() == null) {
            if (other.getResGrp() != null) {
                return false;
            }
        } else if (!this.getResGrp().equals(other.getResGrp())) {
            return false;
        }
        return true;
    }
    
    @Override
    public PM clone() {
        // Shallow copy. Id, config, disk and NIC lists, properties map and the PMAttr objects are
        // shared with the original. Only the attribute map itself is rebuilt, so adding an attribute to the copy
        // does not affect the original.
        PM newPM = new PM();
        newPM.setId(id);
        newPM.setStatus(status);
        newPM.setProvisionStatus(provisionStatus);
        newPM.setCurrentAction(currentAction);
        newPM.setAttrs(new Vector<PMAttr>(attrs.values()));
        newPM.setConfig(config);
        newPM.setDisks(disks);
        newPM.setNics(nics);
        newPM.setTemplateApplied(this.getTemplateApplied());
        newPM.setAdapterID(this.getAdapterID());
        newPM.setAdapterType(this.getAdapterType());
        newPM.setConsumerPath(this.getConsumerPath());
        newPM.setLoadInfo(this.getLoadInfo());
        newPM.setResGrp(this.getResGrp());
        newPM.setPlacementPolicy(this.getPlacementPolicy());
        newPM.setTemplate(this.isTemplate());
        newPM.setMachineGroupID(this.getMachineGroupID());
        newPM.setProperties(properties);
        
        return newPM;
    }

    /**
     * {@inheritDoc}
     * 
     * <p>Comparison logic is done by the comparison logic for <code>id</code>
     */
    public int compareTo(PM other) {
        // A null argument and an argument with a null id are ordered the same way.
        boolean isOtherNull = (other == null || other.id == null);

        // Null ids sort first. For example, a PM with no id compared with one whose id is set
        // returns -1.
        if (id == null) {
            if (!isOtherNull) {
                return -1;
            }
        } else {
            if (!isOtherNull) {
                return id.compareTo(other.id);
            } else if (id != null) {
                return 1;
            }
        }

        // Reached only when neither side has an id, which makes them equal for ordering.
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Prints the stored status field, not getStatus(), so any in-progress state from the
        // current action is not shown.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append(": ");
        sb.append("id=").append(this.id);
        sb.append(", ").append("status=").append(this.status);
        sb.append(", ").append("provisionStatus=").append(this.provisionStatus);
        sb.append(", ").append("currentAction=").append(this.currentAction);
        sb.append(", ").append("attrs=").append(this.attrs);
        sb.append(", ").append("config=").append(this.config);
        sb.append(", ").append("disks=").append(this.disks);
        sb.append(", ").append("nics=").append(this.nics);
        sb.append(", ").append(super.toString());
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        // Requires a config to be set.
        return getConfig().getDescription();
    }

    /** {@inheritDoc} */
    @Override
    public VMOConstants.MachineType getMachineType() {
        return VMOConstants.MachineType.PHYSICAL;
    }

    /**
     * Stores the caller's map by reference.
     */
    public void setProperties(Map<String, MachineProperties> properties) {
        this.properties = properties;
    }

    public Map<String, MachineProperties> getProperties() {
        return properties;
    }
}
