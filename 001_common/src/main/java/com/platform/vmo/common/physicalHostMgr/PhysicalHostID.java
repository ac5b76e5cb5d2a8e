/*
 * Machine ID whose whole identity is one Hostname, fixed at construction. Hashing, equality and
 * the ID string all derive from that hostname, and the machine type is always HYPERVISOR.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.machineMgr.MachineID;
import com.platform.vmo.common.util.Hostname;

import java.io.Serializable;

public class PhysicalHostID extends MachineID implements Serializable {
    private static final long serialVersionUID = 3L;

    /** Hostname identifying this physical host */
    private final Hostname hostname;

    public PhysicalHostID(Hostname hostname) {
        super();
        this.hostname = hostname;
    }

    public Hostname getHostname() {
        return hostname;
    }

    public int hashCode() {
        // A null hostname hashes to 0; otherwise the Hostname's own hash is used, so equal IDs
        // hash alike.
        return (this.hostname == null) ? 0 : this.hostname.hashCode();
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;

        // With a null hostname, an ID equals only itself, so two such IDs are never equal, and IDs
        // of subclasses never match this class.
        return ((this.hostname != null) && (this.hostname.equals(((PhysicalHostID) obj).hostname)));
    }

    @Override
    public VMOConstants.MachineType getMachineType() {
        return VMOConstants.MachineType.HYPERVISOR;
    }

    @Override
    public String getIDString() {
        // Returns the hostname text, or null when no hostname was given.
        return (this.hostname == null ? null : this.hostname.getHostname());
    }

}
