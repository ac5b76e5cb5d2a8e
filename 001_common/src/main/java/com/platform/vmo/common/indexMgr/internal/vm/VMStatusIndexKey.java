package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.Comparator;

/**
 * Orders VMs by status, in the declaration order of VMOConstants.VMStatus. A null value sorts
 * first. Keys of another type fall back to VM ID ordering.
 */
public class VMStatusIndexKey extends VMIndexKey {

    private final VMOConstants.VMStatus status;

    public VMStatusIndexKey(VM vm) {
        super(vm);
        this.status = vm.getStatus();
    }

    /**
     * Probe key for lookups by status; it carries no VM.
     */
    public VMStatusIndexKey(VMOConstants.VMStatus status) {
        super(null);
        this.status = status;
    }

    public VMOConstants.VMStatus getStatus() {
        return status;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMStatusIndexKey) {
            VMStatusIndexKey otherKey = (VMStatusIndexKey) key;
            return Comparator.nullsFirst(Comparator.<VMOConstants.VMStatus>naturalOrder()).compare(this.status, otherKey.getStatus());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        return this.compareTo(key) == 0;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.STATUS;
    }

    public String toString() {
        return this.getClass().getCanonicalName() + " " +
                this.getIndexType() + " " +
                this.getStatus();
    }
}
