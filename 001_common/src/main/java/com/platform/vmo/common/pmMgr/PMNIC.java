/*
 * NIC of a physical machine, compared and hashed by its id alone; a null id is allowed.
 */
package com.platform.vmo.common.pmMgr;

import java.io.Serializable;
import java.util.Objects;

/**
 * A NIC of a physical machine.
 */
public class PMNIC implements Serializable {
    private static final long serialVersionUID = 1L;

    /** NIC id, for example the device name. */
    private String id;

    public PMNIC(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types, including a PhysicalNIC with the same id.
        return obj instanceof PMNIC && Objects.equals(id, ((PMNIC) obj).id);
    }

    @Override
    public String toString() {
        return "PMNIC, id=" + id;
    }
}
