/*
 * Identifies a virtual CD drive either by UUID or by a string id, each constructor filling one of
 * the two. String form, hash and equality all use the UUID when one is set and fall back to the
 * string id otherwise.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.util.UUID;

import java.io.Serializable;

public class VirtualCDDriveID implements Serializable {

    private static final long serialVersionUID = 1L;

    private UUID uuid;

    private String xe32UUID;

    public VirtualCDDriveID(UUID uuid) {
        this.uuid = uuid;
    }

    public VirtualCDDriveID(String xe32UUID) {
        this.xe32UUID = xe32UUID;
    }

    public UUID getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        if (uuid == null)
            return xe32UUID;
        else
            return uuid.toString();
    }

    @Override
    public int hashCode() {
        if (uuid != null) {
            return uuid.hashCode();
        } else {
            return xe32UUID.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null || !obj.getClass().equals(this.getClass()))  {
            return false;
        } else {
            VirtualCDDriveID other = (VirtualCDDriveID) obj;
            // An id holding a UUID matches only another with an equal UUID; a string-only id
            // compares string fields, so a UUID id and a string id never match.
            if (uuid != null) {
                if (other.uuid == null) {
                    return false;
                }
                return uuid.equals(other.uuid);                
            } else {
                return xe32UUID.equals(other.xe32UUID);
            }
        }
    }

}
