/*
 * Serializable value describing one storage repository: its name, type, size and utilization in
 * MB, and its sharing and read-only flags. Every field except readOnly is set once by the
 * constructor; readOnly starts false and changes only through its setter. Equality and hashing
 * rest on the ID alone, while ordering uses utilization minus size.
 */
package com.platform.vmo.common.xe.storageRepositoryMgr;

import java.io.Serializable;

public class StorageRepository implements Serializable, Comparable<StorageRepository> {
    private static final long serialVersionUID = 1L;

    // Instance fields.
    private StorageRepositoryID id;
    private String name;
    private String type; // Indicates how SR is mapped to underlying storage
    private long utilizationInMB;
    private long sizeInMB;
    private boolean shared; // Indicates whether SR can be shared between
                            // multiple hosts
    private boolean readOnly; // Indicates SRs are either read-write or read-only. True means this SR is read-only.

    public int compareTo(StorageRepository o) {
        // Sorts ascending by utilization minus size, so more free space sorts first: an SR of 100
        // MB with 40 used gives -60 and comes before one of 100 MB with 90 used, which gives -10.
        return new Long(utilizationInMB - sizeInMB).compareTo(Long.valueOf(o.utilizationInMB - o.sizeInMB));
    }

    public StorageRepository(StorageRepositoryID id, String name, String type, long util, long size,
            boolean shared) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.utilizationInMB = util;
        this.sizeInMB = size;
        this.shared = shared;
    }

    public String getName() {
        return name;
    }
    public long getUtilizationInMB() {
        return utilizationInMB;
    }
    public long getSizeInMB() {
        return sizeInMB;
    }
    public String getType() {
        return type;
    }
    public boolean isShared() {
        return shared;
    }

    public StorageRepositoryID getID() {
        return id;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String toString() {
        return this.getID() + " name " + this.getName() + " size in MB " + this.getSizeInMB()
                + " utilization " + this.getUtilizationInMB() + " type " + this.getType() + " shared "
                + this.isShared();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (!(obj instanceof StorageRepository)) return false;
        // An SR with a null ID equals no other object; it matches only itself through the identity
        // check above.
        if (this.id == null) return false;
        return this.id.equals(((StorageRepository) obj).id);
    }

    @Override
    public int hashCode() {
        return (id == null) ? 0 : id.hashCode();
    }
}
