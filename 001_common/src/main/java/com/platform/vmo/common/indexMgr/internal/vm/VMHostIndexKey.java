/*
 * Index key that orders VMs by the name of the physical host they run on, ignoring case. A
 * constructor taking a host ID builds probe keys for lookups.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMHostIndexKey extends VMIndexKey {

    private final PhysicalHostID pid;

    public VMHostIndexKey(VM vm) {
        super(vm);
        // The host ID is kept as the VM reports it and may be null.
        this.pid = vm.getHost();
    }

    public VMHostIndexKey(PhysicalHostID pid) {
        super(null);
        this.pid = pid;
    }

    public PhysicalHostID getPID() {
        return pid;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMHostIndexKey) {
            VMHostIndexKey otherKey = (VMHostIndexKey) key;
            PhysicalHostID otherPID = otherKey.getPID();
            // A key without a host sorts before any key with one. If neither side has a host, or
            // the other key is not a host key, ordering falls back to VM ID.
            if (this.pid != null &&
                    otherPID != null) {
                // The host ID is unwrapped twice to reach the name string. compareToIgnoreCase
                // makes "NodeA" and "nodea" tie, and such a tie returns 0 without consulting the
                // VM ID.
                return this
                        .pid
                        .getHostname()
                        .getHostname()
                        .compareToIgnoreCase(otherPID
                                .getHostname()
                                .getHostname());
            }
            if ((this.pid == null) != (otherPID == null)) {
                // Only one side has a host here, so a hostless key against one with a host yields
                // -1.
                return (this.pid == null) ? -1 : 1;
            }
        }
        return super.compareTo(key);
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.HOST;
    }

    public String toString() {
        // Prints the host ID object itself, which may be null.
        return this
                .getClass()
                .getCanonicalName() +
                " " +
                this.getIndexType() +
                " " +
                this.getPID();
    }

}
