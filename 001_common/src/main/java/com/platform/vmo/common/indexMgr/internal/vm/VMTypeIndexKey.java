package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.Comparator;

/**
 * Orders VMs by VM type, in the declaration order of VMOConstants.VMType. A null value sorts
 * first. Keys of another type fall back to VM ID ordering.
 */
public class VMTypeIndexKey extends VMIndexKey {

    private final VMOConstants.VMType vmType;

    public VMTypeIndexKey(VM vm) {
        super(vm);
        this.vmType = vm.getType();
    }

    /**
     * Probe key for lookups by type; it carries no VM.
     */
    public VMTypeIndexKey(VMOConstants.VMType vmType) {
        super(null);
        this.vmType = vmType;
    }

    public VMOConstants.VMType getVmType() {
        return vmType;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMTypeIndexKey) {
            VMTypeIndexKey otherKey = (VMTypeIndexKey) key;
            return Comparator.nullsFirst(Comparator.<VMOConstants.VMType>naturalOrder()).compare(this.vmType, otherKey.getVmType());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        return this.compareTo(key) == 0;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.VMTYPE;
    }

    public String toString() {
        return this.getClass().getCanonicalName() + " " +
                this.getIndexType() + " " +
                this.getVmType();
    }
}
