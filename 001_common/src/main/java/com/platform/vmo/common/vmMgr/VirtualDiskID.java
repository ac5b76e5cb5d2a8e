/*
 * Identifies a virtual disk by UUID or by name, one per constructor; toString, hashCode and equals
 * prefer the UUID and fall back to the name, while getName returns null for UUID-built ids.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.util.UUID;

import java.io.Serializable;

public class VirtualDiskID implements Serializable {

    private static final long serialVersionUID = 1L;

    private UUID uuid;

    private String diskName;

    public VirtualDiskID(UUID uuid) {
        this.uuid = uuid;
    }

    public VirtualDiskID(String diskName) {
        this.diskName = diskName;
    }

    public String getName() {
        return diskName;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        if (uuid == null)
            return diskName;
        else
            return uuid.toString();
    }

    @Override
    public int hashCode() {
        if (uuid != null) {
            return uuid.hashCode();
        } else {
            return diskName.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(this.getClass())) {
            return false;
        }
        VirtualDiskID other = (VirtualDiskID) obj;
        // There is no same-instance check here: with a UUID the other must carry an equal one,
        // otherwise the names are compared, so a UUID id never equals a name-only id.
        if (uuid != null) {
            if (other.uuid == null) {
                return false;
            }
            return uuid.equals(other.uuid);
        } else {
            return diskName.equals(other.diskName);
        }
    }

}
