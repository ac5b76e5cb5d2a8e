/*
 * Value object for a physical host's NIC, identified only by its id string and usable as a hash
 * key.
 */
package com.platform.vmo.common.physicalHostMgr;

import java.io.Serializable;
import java.util.Objects;

/**
 * A NIC of a physical host.
 */
public class PhysicalNIC implements Serializable {
    private static final long serialVersionUID = 1L;

    /** NIC id, for example the device name. */
    private String id;

    public PhysicalNIC(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, matching equals, which treats two null ids as
        // equal.
        return Objects.hashCode(id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PhysicalNIC && Objects.equals(id, ((PhysicalNIC) obj).id);
    }

    @Override
    public String toString() {
        return "PhysicalNIC, id=" + id;
    }
}
