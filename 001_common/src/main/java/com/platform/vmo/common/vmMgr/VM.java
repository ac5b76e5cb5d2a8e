/*
 * Represents a virtual machine as a Machine, holding its ID, type, stored status, the action
 * currently running on it, a name-keyed attribute map, its configuration, its disk, NIC and CD
 * drive vectors, snapshots, scripts and several flags. Status is not read straight from the field:
 * getStatus lets a running action override it, and isProvisioned and getProvisionStatusString both
 * branch on that effective status. Name and description are read from the configuration, and
 * getHost resolves the physical host through a chain of fallbacks over attributes, disks and the
 * ID. Equality checks ID, type, attributes and configuration, then matches disks and NICs by name.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.data.PostInstallScript;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineProperties;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.postProvisionScriptMgr.PostProvisionScript;
import com.platform.vmo.common.util.Hostname;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This is the VM object exposed to the outside world by VMMgr.
 */
public class VM extends Machine implements Comparable<VM>
{
    private static final long serialVersionUID = 10l;

    private VirtualMachineID id;
    private VMOConstants.VMType type;
    private VMOConstants.VMStatus status;
    /**
     * Null when no action is running; getStatus passes it to VMStateTable to decide whether a
     * progress state replaces the stored status.
     */
    private String currentAction = null;
    /**
     * Keyed by attribute name, so setting an attribute under an existing name replaces the old
     * entry. The map is final and never reassigned, which is why setAttrs merges into it instead
     * of replacing it.
     */
    private final Map<String, VMAttr> attrs = new HashMap<String, VMAttr>();
    private VMConfig config;
    private Vector<VirtualDisk> virtualDisks = new Vector<VirtualDisk>();
    private Vector<VirtualNIC> virtualNICs = new Vector<VirtualNIC>();
    private Vector<VirtualCDDrive> virtualCDDrives = new Vector<VirtualCDDrive>();
    private List<Snapshot> snapshots = new Vector<Snapshot>();
    private boolean isHA = false;
    private boolean excludeFromPolicies = false;
    private boolean VMOToolsInstalled;

    private int baseVCPU;
    private int baseMemSize;
    private boolean isVCPUMemEditable = true;

    /**
     * Starts true for a new VM; clone carries the current value across.
     */
    private boolean isFirstPowerOn = true;
    private List<PostInstallScript> postInstallScripts;

    // Post Provision script list attached to the VM.
    private Vector<PostProvisionScript> postProvisionScriptList =
            new Vector<PostProvisionScript>();

	/**
	 * Neither equals, hashCode, toString nor clone reads this map.
	 */
	private Map<String, MachineProperties> properties =
			new HashMap<String, MachineProperties>();

    @Override
    public VirtualMachineID getId()
    {
        return id;
    }

    public void setId(VirtualMachineID id)
    {
        this.id = id;
    }

    /**
     * Yields null when no configuration is set, rather than throwing.
     */
    @Override
    public String getName()
    {
        return config == null ? null : config.getName();
    }

    @Override
    public String getStatusString()
    {
        VMOConstants.VMStatus s = getStatus();
        return s == null ? null : s.name();
    }

    /**
     * A VM is provisioned unless it is being cloned, installed, imported or uninstalled, or is
     * uninstalled.
     */
    @Override
    public boolean isProvisioned()
    {
        // getStatus must return non-null here, since switching on a null enum value throws
        // NullPointerException.
        switch (this.getStatus())
        {
        case Cloning:
        case Installing:
        case Importing:
        case Uninstalled:
        case Uninstalling:
            return false;
        default:
            return true;
        }

    }

    public int compareTo(VM other)
    {
        // Both VMs need a configuration, and this one's name must be non-null, or this throws
        // NullPointerException. Case is ignored, so VMs named web1 and WEB1 compare as 0.
        return config.getName().compareToIgnoreCase(other.config.getName());
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append(": ").append("id=").append(id);
        sb.append(", ").append("type=").append(type);
        sb.append(", ").append("status=").append(status);
        sb.append(", ").append("currentAction=").append(currentAction);
        sb.append(", ").append("attrs=").append(attrs);
        sb.append(", ").append("config=").append(config);
        sb.append(", ").append("virtualDisks=").append(virtualDisks);
        sb.append(", ").append("virtualNICs=").append(virtualNICs);
        sb.append(", ").append("virtualCDDrives=").append(virtualCDDrives);
        sb.append(", ").append("isHA=").append(isHA);
        sb.append(", ").append("excludeFromPolicies=").append(excludeFromPolicies);
        sb.append(", ").append("VMOToolsInstalled=").append(VMOToolsInstalled);
        sb.append(", ").append("baseVCPU=").append(baseVCPU);
        sb.append(", ").append("baseMemSize=").append(baseMemSize);
        sb.append(", ").append("isVCPUMemEditable=").append(isVCPUMemEditable);
        sb.append(", ").append("isFirstPowerOn=").append(isFirstPowerOn);
        sb.append(", ").append("postInstallScripts=").append(postInstallScripts);
        sb.append(", ").append("postProvisionScriptList=").append(postProvisionScriptList);
        // Machine's own fields come last, after every VM-specific field.
        sb.append(", ").append(super.toString());
        return sb.toString();
    }

    public void setType(VMOConstants.VMType type)
    {
        this.type = type;
    }

    public Vector<VMAttr> getAttrs()
    {
        // Returns a new Vector, so adding or removing entries in it leaves the map alone, though
        // the VMAttr objects themselves are shared. Order follows HashMap iteration, not the order
        // attributes were set.
        return new Vector<VMAttr>(attrs.values());
    }

    public VMAttr getAttr(String attrName)
    {
        return attrs.get(attrName);
    }

    @Override
    public String getAttrValue(String attrName)
    {
        VMAttr attr = getAttr(attrName);
        return attr == null ? null : attr.getValue();
    }

    @Override
    public void setAttr(String attrName, String attrValue)
    {
        // Always builds a fresh VMAttr, so an existing entry under attrName is replaced rather
        // than updated in place.
        VMAttr attr = new VMAttr();

        attr.setName(attrName);
        attr.setValue(attrValue);

        setAttr(attr);
    }

    public void setAttrs(Vector<VMAttr> attrs)
    {
        // Merges: names absent from the argument keep their current entries, and if the argument
        // holds two attributes with one name, the later one wins. A null vector throws
        // NullPointerException from the loop.
        for (VMAttr attr : attrs)
        {
            this.attrs.put(attr.getName(), attr);
        }
    }

    public void setAttr(VMAttr vmAttr)
    {
        // The key is the attribute's name at insertion time; renaming the VMAttr afterwards leaves
        // it filed under the old key.
        this.attrs.put(vmAttr.getName(), vmAttr);
    }

    public VMConfig getConfig()
    {
        return config;
    }

    public void setConfig(VMConfig config)
    {
        this.config = config;
    }

public VMOConstants.VMStatus getStatus()
{
    // A running action overrides the stored status with its progress state
    VMOConstants.VMStatus progressState = VMStateTable.getProgressStateForAction(currentAction);
    return progressState != null ? progressState : this.status;
}

public void setStatus(VMOConstants.VMStatus status)
{
    this.status = status;
}

    /**
     * Sums getSizeInMB over every disk in int arithmetic; an empty vector gives 0, and disks of
     * 1024 and 2048 MB give 3072. A null entry in the vector throws NullPointerException.
     */
    public int getTotalDiskDizeInMB()
    {
        int size = 0;
        for (VirtualDisk disk : virtualDisks)
        {
            size += disk.getSizeInMB();
        }
        return size;
    }

    public Vector<VirtualDisk> getVirtualDisks()
    {
        return virtualDisks;
    }

    public void setVirtualDisks(Vector<VirtualDisk> virtualDisks)
    {
        this.virtualDisks = virtualDisks;
    }

    public Vector<VirtualNIC> getVirtualNICs()
    {
        return virtualNICs;
    }

    public void setVirtualNICs(Vector<VirtualNIC> virtualNICs)
    {
        this.virtualNICs = virtualNICs;
    }

    @Override
    public int hashCode()
    {
        // Uses only ID, type, attributes and configuration, a subset of what equals compares, so
        // equal VMs always hash alike. With ID, type and config null and no attributes the running
        // value goes 31, 217, 1519, 10633, 74431.
        int hash = 31;
        hash = 7 * hash + (id == null ? 0 : id.hashCode());
        hash = 7 * hash + (type == null ? 0 : type.hashCode());
        hash = 7 * hash + (attrs == null ? 0 : attrs.hashCode());
        hash = 7 * hash + (config == null ? 0 : config.hashCode());

        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        else if (obj == null || !obj.getClass().equals(getClass()))
            return false;

        VM other = (VM) obj;
        // This VM's ID and configuration must be non-null or this line throws; type is an enum and
        // is compared by identity.
        if (!id.equals(other.id) || type != other.type
                || !attrs.equals(other.attrs) || !config.equals(other.config))
        {
            return false;
        }

        // The disk check runs one way: each non-null disk here needs a same-named disk in the
        // other VM that equals it, and only the first name match is tested. Disks present only in
        // the other VM are not checked, and a null name matches only a null name.
        for (VirtualDisk disk : virtualDisks)
        {
            if (disk == null)
                continue;
            VirtualDisk oDisk = null;
            for (VirtualDisk o : other.virtualDisks)
            {
                if (o != null
                        && ((disk.getName() == null && o.getName() == null) || (disk.getName() != null && disk
                                .getName().equals(o.getName()))))
                {
                    oDisk = o;
                    break;
                }
            }
            if (oDisk == null || !oDisk.equals(disk))
                return false;
        }

        // NICs follow the same one-way, first-match-by-name rule as disks.
        for (VirtualNIC nic : virtualNICs)
        {
            if (nic == null)
                continue;
            VirtualNIC oNic = null;
            for (VirtualNIC o : other.virtualNICs)
            {
                if (o != null
                        && ((nic.getName() == null && o.getName() == null) || (nic.getName() != null && nic
                                .getName().equals(o.getName()))))
                {
                    oNic = o;
                    break;
                }
            }
            if (oNic == null || !oNic.equals(nic))
                return false;
        }

        return true;
    }

    public Vector<VirtualCDDrive> getVirtualCDDrives()
    {
        return virtualCDDrives;
    }

    public void setVirtualCDDrives(Vector<VirtualCDDrive> virtualCDDrives)
    {
        this.virtualCDDrives = virtualCDDrives;
    }

    public String getCurrentAction()
    {
        return currentAction;
    }

    public void setCurrentAction(String action)
    {
        this.currentAction = action;
    }

    public boolean isHA()
    {
        return isHA;
    }

    public void setHA(boolean isHA)
    {
        this.isHA = isHA;
    }

    public boolean isExcludeFromPolicies()
    {
        return excludeFromPolicies;
    }

    public void setExcludeFromPolicies(boolean excludeFromPolicies)
    {
        this.excludeFromPolicies = excludeFromPolicies;
    }

    public boolean isVMOToolsInstalled()
    {
        return VMOToolsInstalled;
    }

    public void setVMOToolsInstalled(boolean installed)
    {
        this.VMOToolsInstalled = installed;
    }

    public int getBaseVCPU()
    {
        return baseVCPU;
    }

    public void setBaseVCPU(int baseVCPU)
    {
        this.baseVCPU = baseVCPU;
    }

    public int getBaseMemSize()
    {
        return baseMemSize;
    }

    public void setBaseMemSize(int baseMemSize)
    {
        this.baseMemSize = baseMemSize;
    }

    public VMOConstants.VMType getType()
    {
        return type;
    }

    public void setVCPUMemEditable(boolean isVCPUMemEditable)
    {
        this.isVCPUMemEditable = isVCPUMemEditable;
    }

    public boolean getVCPUMemEditable()
    {
        return isVCPUMemEditable;
    }

    public Vector<PostProvisionScript> getPostProvisionScriptList()
    {
        return postProvisionScriptList;
    }

    public void setPostProvisionScriptList(
            Vector<PostProvisionScript> postProvisionScriptList)
    {
        this.postProvisionScriptList = postProvisionScriptList;
    }

    @Override
    public String getProvisionStatusString()
    {
        // Only Installing and Importing map to Provisioning; every other state, Cloning and the
        // uninstall states included, maps to Provisioned. A null status throws here, as in
        // isProvisioned.
        switch (this.getStatus())
        {
            case Installing:
            case Importing:
                return VMOConstants.MachineProvisionStatus.Provisioning.name();
            default:
                return VMOConstants.MachineProvisionStatus.Provisioned.name();
        }
    }

    @Override
    public void setProvisionStatus(VMOConstants.MachineProvisionStatus status)
    {
        // Provision status is derived from the VM status, so nothing is stored here.
    }

    @Override
    public Machine clone()
    {
        // The copy is shallow: configuration, the disk, NIC and CD drive vectors and both script
        // lists are shared by reference, so changing one in place shows in both VMs. Attributes go
        // into the clone's own map, but the VMAttr objects are shared. Snapshots and properties
        // are not copied and keep the new VM's defaults.
        VM newVM = new VM();
        newVM.setAdapterID(this.getAdapterID());
        newVM.setAdapterType(this.getAdapterType());
        newVM.setAttrs(this.getAttrs());
        newVM.setBaseMemSize(this.getBaseMemSize());
        newVM.setBaseVCPU(this.getBaseVCPU());
        newVM.setConfig(this.getConfig());
        newVM.setConsumerPath(this.getConsumerPath());
        newVM.setCurrentAction(this.getCurrentAction());
        newVM.setExcludeFromPolicies(this.isExcludeFromPolicies());
        newVM.setHA(this.isHA());
        newVM.setId(this.getId());
        newVM.setLoadInfo(this.getLoadInfo());
        newVM.setMachineGroupID(this.getMachineGroupID());
        newVM.setPostProvisionScriptList(this.getPostProvisionScriptList());
        newVM.setResGrp(this.getResGrp());
        newVM.setPlacementPolicy(this.getPlacementPolicy());
        // Copies the effective status, so when the current action maps to a progress state, that
        // state becomes the clone's stored status; the current action was copied above as well.
        newVM.setStatus(this.getStatus());
        newVM.setTemplate(this.isTemplate());
        newVM.setTemplateApplied(this.getTemplateApplied());
        newVM.setType(this.getType());
        newVM.setVCPUMemEditable(this.getVCPUMemEditable());
        newVM.setVirtualCDDrives(this.getVirtualCDDrives());
        newVM.setVirtualDisks(this.getVirtualDisks());
        newVM.setVirtualNICs(this.getVirtualNICs());
        newVM.setVMOToolsInstalled(this.isVMOToolsInstalled());
        newVM.setPostInstallScripts(this.getPostInstallScripts());
        newVM.setFirstPowerOn(this.isFirstPowerOn());
        return newVM;
    }

    public boolean isFirstPowerOn()
    {
        return isFirstPowerOn;
    }

    public void setFirstPowerOn(boolean isFirstPowerOn)
    {
        this.isFirstPowerOn = isFirstPowerOn;
    }

    public List<PostInstallScript> getPostInstallScripts()
    {
        return postInstallScripts;
    }

    public void setPostInstallScripts(List<PostInstallScript> postInstallScripts)
    {
        this.postInstallScripts = postInstallScripts;
    }

    @Override
    public String getDescription()
    {
        return config == null ? null : config.getDescription();
    }

    /**
     * Get Physical Host associated with this VM.
     */
    public PhysicalHostID getHost()
    {
        // Tries sources in order and returns the first candidate for which PhysicalHostID.isEmpty
        // is false: the home server attribute, then the execution host attribute, then the storage
        // repository host of the first qualifying disk, then the host carried by the VM ID.
        // Returns null when none yields a host.
        if (attrs != null)
        {
            PhysicalHostID pid = new PhysicalHostID(
                    new Hostname(getAttrValue(VMAttr.HOME_SERVER_ATTRIBUTE_KEY)));
            if (!PhysicalHostID.isEmpty(pid))
            {
                return pid;
            }
            pid = new PhysicalHostID(new Hostname(getAttrValue(VMAttr.EXECUTION_HOST_ATTRIBUTE_KEY)));
            if (!PhysicalHostID.isEmpty(pid))
            {
                return pid;
            }
        }
        if (virtualDisks != null)
        {
            for (VirtualDisk disk : virtualDisks)
            {
                // Null and shared disks are skipped; only an unshared disk's storage repository
                // host is considered.
                if (disk == null || disk.isShared())
                    continue;
                PhysicalHostID pid = new PhysicalHostID(new Hostname(disk.getStorageRepositoryHost()));
                if (!PhysicalHostID.isEmpty(pid))
                {
                    return pid;
                }
            }
        }
        if (id != null)
        {
            PhysicalHostID pid = new PhysicalHostID(id.getPhysicalHost());
            if (!PhysicalHostID.isEmpty(pid))
            {
                return pid;
            }
        }
        return null;
    }

    @Override
    public VMOConstants.MachineType getMachineType()
    {
        // Always VIRTUAL for this class, whatever the type field holds.
        return VMOConstants.MachineType.VIRTUAL;
    }

    public void setSnapshots(List<Snapshot> snapshots)
    {
        // Keeps the given list reference without copying; null is accepted.
        this.snapshots = snapshots;
    }

    public List<Snapshot> getSnapshots()
    {
        return snapshots;
    }

    public void setProperties(Map<String, MachineProperties> properties)
    {
        this.properties = properties;
    }

    public Map<String, MachineProperties> getProperties()
    {
        return properties;
    }

}
