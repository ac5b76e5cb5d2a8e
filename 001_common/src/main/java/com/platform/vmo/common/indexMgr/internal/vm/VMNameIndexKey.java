package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.Comparator;

/**
 * Orders VMs by name (the name of the VM's config), case-sensitively. A null value sorts first.
 * Keys of another type fall back to VM ID ordering.
 */
public class VMNameIndexKey extends VMIndexKey {

    private final String vmName;

    public VMNameIndexKey(VM vm) {
        super(vm);
        this.vmName = vm.getName();
    }

    /**
     * Probe key for lookups by name; it carries no VM.
     */
    public VMNameIndexKey(String vmName) {
        super(null);
        this.vmName = vmName;
    }

    public String getVmName() {
        return vmName;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMNameIndexKey) {
            VMNameIndexKey otherKey = (VMNameIndexKey) key;
            return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(this.vmName, otherKey.getVmName());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        return this.compareTo(key) == 0;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.NAME;
    }

    public String toString() {
        return this.getClass().getCanonicalName() + " " +
                this.getIndexType() + " " +
                this.getVmName();
    }
}
