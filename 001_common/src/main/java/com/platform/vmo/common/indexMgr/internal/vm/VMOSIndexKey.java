package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMAttr;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.Comparator;

/**
 * Orders VMs by the guest OS taken from the "os" attribute, compared case-sensitively. A null
 * value sorts first. Keys of another type fall back to VM ID ordering.
 */
public class VMOSIndexKey extends VMIndexKey {

    private final String os;

    public VMOSIndexKey(VM vm) {
        super(vm);
        VMAttr attr = vm.getAttr(VMAttr.OS_ATTRIBUTE_KEY);
        // A VM without the attribute has a null OS.
        this.os = (attr != null) ? attr.getValue() : null;
    }

    public String getOs() {
        return os;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMOSIndexKey) {
            VMOSIndexKey otherKey = (VMOSIndexKey) key;
            return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(this.os, otherKey.getOs());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        return this.compareTo(key) == 0;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.VMOS;
    }

    public String toString() {
        return this.getClass().getCanonicalName() + " " +
                this.getIndexType() + " " +
                this.getOs();
    }
}
