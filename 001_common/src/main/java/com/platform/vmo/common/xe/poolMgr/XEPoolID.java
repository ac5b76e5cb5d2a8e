package com.platform.vmo.common.xe.poolMgr;

import com.platform.vmo.common.util.UUID;

import java.io.Serializable;

/**
 * 
 * This class encapsulates a XEPoolID which includes a UUID pool ID.
 * 
 */
public class XEPoolID implements Comparable<XEPoolID>, Serializable {
    private static final long serialVersionUID = 1L;

    // Instance fields.

    private UUID    id;                 // the pool ID.

    // Instance methods.

    public XEPoolID(UUID id) {
        this.id = id;
    }

    /**
     * Get the UUID object.
     * 
     * @return the UUID object.
     */
    public UUID getUUID() {
        return id;
    }


    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Requires the exact same class, so a subclass instance never equals an XEPoolID.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (obj == null || !obj.getClass().equals(getClass())) {
            return false;
        }
        else {
            XEPoolID other = (XEPoolID) obj;
            // A null UUID never matches, so two IDs without UUIDs are equal only when they are the
            // same instance.
            if (id != null && id.equals(other.id)) {
                return true;
            }
            return false;
        }
    }

    public String toString() {
        // A null UUID prints as an empty string rather than "null".
        if (id == null) return "";
        return id.toString();
    }


    @Override
    public int compareTo(XEPoolID o) {
        return id.getUUID().compareTo(o.id.getUUID());
    }
}
