package com.platform.vmo.common.xe.poolMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

import java.io.Serializable;

/**
 * 
 * This class encapsulates a XenServer's or Vmware's pool/cluster represented where a physical host is managed. For Xen case, if the host is not from a pool, the host itself is encapsulated.
 * The members of this class contains the information about a pool / standalone host.
 * 
 */
public class GenericPool implements Comparable<GenericPool>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Pool/cluster ID; for an unpooled Xen host this stands for the host itself.
     */
    private XEPoolID id;
    private String name;
    private String description;
    /**
     * Master host of the pool, or the host itself when it belongs to no pool.
     */
    private PhysicalHostID master;

    /**
     * Orders case-insensitively by name; a null or empty name falls back to the master's hostname,
     * so master must then be set. E.g. "alpha" sorts before "Beta", and an unnamed pool whose
     * master is "host1" sorts as "host1".
     */
    @Override
    public int compareTo(GenericPool o) {
        String s1 = name;
        String s2 = o.name;
        if (s1 == null || s1.length() == 0) {
            s1 = master.getHostname().getHostname();
        }
        if (s2 == null || s2.length() == 0) {
            s2 = o.master.getHostname().getHostname();
        }
        return s1.compareToIgnoreCase(s2);
    }

    public XEPoolID getID() {
        return id;
    }

    public void setID(XEPoolID id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PhysicalHostID getMaster() {
        return master;
    }

    public void setMaster(PhysicalHostID master) {
        this.master = master;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        StringBuilder s = new StringBuilder(getClass().getSimpleName());
        s.append(", ").append("id=").append(id);
        s.append(", ").append("name=").append(name);
        s.append(", ").append("description=").append(description);
        s.append(", ").append("master=").append(master);
        return s.toString();
    }

}
