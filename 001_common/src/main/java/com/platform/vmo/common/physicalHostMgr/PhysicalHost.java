/*
 * Machine subtype describing a hypervisor host: an ID, a type, a status, name-keyed attributes,
 * NICs, CPUs, memory, resource groups, storage repositories and bridges. Ordering uses the
 * hostname inside the ID, ignoring case, while equality checks ID, type, attributes and NICs, and
 * hashing uses only ID and type. Provision state is fixed as provisioned, and the machine type is
 * always HYPERVISOR. Clone copies field references, so most vectors end up shared between original
 * and copy.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.cf.cfutils.utils.NameValuePair;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.data.ExternalResourceAttribute;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.xe.poolMgr.Network;
import com.platform.vmo.common.xe.storageRepositoryMgr.StorageRepository;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The PhysicalHost object.
 * 
 * 
 */
public class PhysicalHost extends Machine implements Comparable<PhysicalHost>, Serializable {

    private static final long serialVersionUID = 1L;

    /** Unique ID for this physical host. */
    private PhysicalHostID id;
    
    /** Type of this physical host. */
    private VMOConstants.PhysicalHostType type;

    /** Status of physical host. */
    private String status;

    /** All attributes of physical host. */
    private final Map<String, PhysicalHostAttr> attrs = new HashMap<String, PhysicalHostAttr>();

    /** All network interface cards in this physical host. */
    private Vector<PhysicalNIC> nics = new Vector<PhysicalNIC>();

    /** All CPUs in this physical host. */
    private Vector<CPU> cpus = new Vector<CPU>();

    /** Memory of physical host. The unit is MByte. */
    private int memoryInMB;

    /** Resource group names of this host */
    private Vector<String> resGrpNames = new Vector<String>();

    /** define host ha type */
    private VMOConstants.HAType haType;

    /** define host external resource attributes */
    private Vector<ExternalResourceAttribute> extResAttrs;

    /** physical StorageRepository list for this host */
    private Vector<StorageRepository> srList = new Vector<StorageRepository>();

    /** Virtual bridge list for this host */
    private Vector<Network> brgList = new Vector<Network>();

    /**
     * Needs a non-null ID and hostname on both sides. Only the hostname is compared, so hosts that
     * equals treats as different, such as the same hostname with another type, can still compare
     * as 0.
     */
    public int compareTo(PhysicalHost that) {
        return this.id.getHostname().getHostname().compareToIgnoreCase(that.id.getHostname().getHostname());
    }

    /**
     * This works out to 1519 + 7 * id hash + type hash. Because equals also requires an equal ID
     * and the same type, equal hosts get equal hashes. A null ID or type throws
     * NullPointerException.
     */
    public int hashCode() {
        int hash = 31;
        hash = 7 * hash + this.id.hashCode();
        hash = 7 * hash + this.type.hashCode();
        return hash;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // The exact class check means a subclass instance is never equal to a plain PhysicalHost,
        // and the reverse also holds.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;

        PhysicalHost that = (PhysicalHost) obj;

        if (!this.id.equals(that.id)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }

        // Each own attribute key is found in that's map by a linear, case-insensitive scan, so the
        // first match wins. The value is then compared with PhysicalHostAttr equals. Keys that
        // only that has are never checked.
        for (Map.Entry<String, PhysicalHostAttr> myAttrE : this.attrs.entrySet()) {
            PhysicalHostAttr thatA = null;
            for (Map.Entry<String, PhysicalHostAttr> thatAttrE : that.attrs.entrySet()) {
                if (myAttrE.getKey().equalsIgnoreCase(thatAttrE.getKey())) {
                    thatA = thatAttrE.getValue();
                    break;
                }
            }

            if (thatA == null) {
                return false;
            }

            if (!thatA.equals(myAttrE.getValue())) {
                return false;
            }
        }

        // NICs are paired by ID and must then be equal. As with attributes, extra NICs on that are
        // ignored. Status, CPUs, memory and the other fields play no part in equality.
        for (PhysicalNIC nic : this.nics) {
            PhysicalNIC thatNic = null;
            for (PhysicalNIC oNic : that.nics) {
                if (nic.getID().equals(oNic.getID())) {
                    thatNic = oNic;
                    break;
                }
            }

            if (thatNic == null) {
                return false;
            }

            if (!thatNic.equals(nic)) {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append(": ").append("id=").append(this.id);
        sb.append(", ").append("type=").append(this.type);
        sb.append(", ").append("status=").append(this.status);
        sb.append(", ").append("attrs=").append(this.attrs);
        sb.append(", ").append("memoryInMB=").append(this.memoryInMB);
        sb.append(", ").append("cpus=").append(this.cpus);
        sb.append(", ").append("nics=").append(this.nics);
        sb.append(", ").append("resGrpNames=").append(this.resGrpNames);
        sb.append(", ").append("haType=").append(this.haType);
        sb.append(", ").append("extResAttrs=").append(this.extResAttrs);
        sb.append(", ").append("srList=").append(this.srList);
        sb.append(", ").append("brgList=").append(this.brgList);
        sb.append(", ").append(super.toString());
        return sb.toString();
    }

    /**
     * Returns a new vector built from the map values, so adding to it leaves the host unchanged.
     * Its order follows HashMap iteration, not insertion.
     */
    public Vector<PhysicalHostAttr> getAttrs() {
        return new Vector<PhysicalHostAttr>(attrs.values());
    }

    /**
     * The lookup is exact-case, unlike the case-insensitive key match in equals. It returns null
     * when the name is absent.
     */
    public PhysicalHostAttr getAttr(String attrName) {
        return attrs.get(attrName);
    }

    /**
     * Gets the physical host attribute value with the given attribute name.
     * 
     * @param attrName
     * @return string
     */
    public String getAttrValue(String attrName) {
        PhysicalHostAttr attr = attrs.get(attrName);

        // A missing attribute and an attribute holding a null value both give null to the caller.
        if (attr == null)
            return null;

        return attr.getValue();
    }

    /**
     * Sets the physical host attribute with the given name and value.
     * 
     * @param attrName
     * @param attrValue
     */
    public void setAttr(String attrName, String attrValue) {
        PhysicalHostAttr attr = new PhysicalHostAttr();
        attr.setName(attrName);
        attr.setValue(attrValue);
        // Goes through the object overload, so an existing entry under the same exact name is
        // replaced.
        this.setAttr(attr);
    }

    /**
     * Merges into the existing map without clearing it, so attributes with other names stay. If
     * names repeat in the vector, the last one wins.
     */
    public void setAttrs(Vector<PhysicalHostAttr> attrs) {
        for (PhysicalHostAttr attr : attrs)
            this.attrs.put(attr.getName(), attr);
    }

    public void setAttr(PhysicalHostAttr pHAttr) {
        attrs.put(pHAttr.getName(), pHAttr);
    }

    /**
     * Returns the live vector, so callers' changes affect this host directly; this applies to the
     * other vector getters too.
     */
    public Vector<CPU> getCpus() {
        return cpus;
    }

    public void setCpus(Vector<CPU> cpus) {
        this.cpus = cpus;
    }

    public Vector<StorageRepository> getSRS(){
        return srList;
    }

    public void setSRs(Vector<StorageRepository> srlist){
        this.srList = srlist;
    }

    public Vector<Network> getBRs(){
        return this.brgList;
    }

    public void setBRs(Vector<Network> brgs){
        this.brgList = brgs;
    }

    public PhysicalHostID getId() {
        return id;
    }

    public void setId(PhysicalHostID id) {
        this.id = id;
    }

    public int getMemoryInMB() {
        return memoryInMB;
    }

    public void setMemoryInMB(int memoryInMB) {
        this.memoryInMB = memoryInMB;
    }

    public Vector<PhysicalNIC> getNics() {
        return nics;
    }

    public void setNics(Vector<PhysicalNIC> nics) {
        this.nics = nics;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public VMOConstants.PhysicalHostType getType() {
        return type;
    }

    public void setType(VMOConstants.PhysicalHostType type) {
        this.type = type;
    }

    /**
     * Gets the total CPU speed of the physical host.
     * 
     * @param ahost
     * @return the sum of the "Speed" attributes of all CPUs, in MHz
     */
    public static int getCPUSpeedInMHz(PhysicalHost ahost) {
        // For each CPU only the first attribute named CPUATTR_SPEED counts. A value that does not
        // parse adds 0 and still ends the search for that CPU. For example, values 2400 and 2400
        // give 4800, while 2400 and 2.4GHz give 2400. The sum is not checked for overflow.
        int retSpeed = 0;
        for (CPU cpu : ahost.getCpus()) {
            for (NameValuePair a : cpu.getAttrs()) {
                if (a.getName().equals(VMOConstants.CPUATTR_SPEED)) {
                    try {
                        retSpeed += Integer.parseInt(a.getValue());
                        break;
                    } catch (NumberFormatException e) {
                        break;
                    }
                }
            }
        }
        return retSpeed;
    }

    public VMOConstants.HAType getHaType() {
        return haType;
    }

    public void setHaType(VMOConstants.HAType haType) {
        this.haType = haType;
    }

    public Vector<String> getResGrpNames() {
        return resGrpNames;
    }

    public void setResGrpNames(Vector<String> resGrpNames) {
        this.resGrpNames = resGrpNames;
    }

    public String getName() {
        // Throws NullPointerException if the ID or its hostname is unset.
        return this.getId().getHostname().getHostname();
    }

    public String getStatusString() {
        return status;
    }

    public String getProvisionStatusString() {
        // Fixed answer: this class keeps no provision status, so every host reports Provisioned.
        return VMOConstants.MachineProvisionStatus.Provisioned.name();
    }

    public boolean isProvisioned() {
        return true;
    }

    /**
     * The argument is ignored, so the status read back is always Provisioned.
     */
    public void setProvisionStatus(VMOConstants.MachineProvisionStatus status) {
        
    }

    /**
     * Builds a plain PhysicalHost, so a subclass clones to the base type. The attribute map is
     * rebuilt, but the attribute objects themselves are shared. The CPU, NIC, bridge, storage
     * repository and resource group vectors are all shared. extResAttrs is not copied and stays
     * null in the clone.
     */
    @Override
    public PhysicalHost clone() {
        PhysicalHost h = new PhysicalHost();
        h.setAdapterID(this.getAdapterID());
        h.setAdapterType(this.getAdapterType());
        h.setAttrs(this.getAttrs());
        h.setBRs(this.getBRs());
        h.setConsumerPath(this.getConsumerPath());
        h.setCpus(this.getCpus());
        h.setHaType(this.getHaType());
        h.setId(this.getId());
        h.setLoadInfo(this.getLoadInfo());
        h.setMachineGroupID(this.getMachineGroupID());
        h.setMemoryInMB(this.getMemoryInMB());
        h.setNics(this.getNics());
        h.setResGrp(this.getResGrp());
        h.setResGrpNames(this.getResGrpNames());
        h.setPlacementPolicy(this.getPlacementPolicy());
        h.setSRs(this.getSRS());
        h.setStatus(this.getStatus());
        h.setTemplate(this.isTemplate());
        h.setTemplateApplied(this.getTemplateApplied());
        h.setType(this.getType());
        return h;
    }

    public String getDescription() {
        return "";
    }

    public Vector<ExternalResourceAttribute> getExtResAttrs() {
        return extResAttrs;
    }

    public void setExtResAttrs(Vector<ExternalResourceAttribute> extResAttrs) {
        this.extResAttrs = extResAttrs;
    }

    @Override
    public VMOConstants.MachineType getMachineType() {
        return VMOConstants.MachineType.HYPERVISOR;
    }
}
