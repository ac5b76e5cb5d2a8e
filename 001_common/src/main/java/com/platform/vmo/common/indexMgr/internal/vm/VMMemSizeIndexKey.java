/*
 * Index key that orders VMs by configured memory size, built either from a VM or from a bare size
 * used as a lookup or range bound.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMMemSizeIndexKey extends VMIndexKey {

    private final int memSize;

    public VMMemSizeIndexKey(VM vm) {
        super(vm);
        // A VM without a config gets -1, so it sorts before every VM whose memory is set.
        if (vm.getConfig() != null)
            this.memSize = vm.getConfig().getMemory();
        else
            this.memSize = -1;
    }

    public VMMemSizeIndexKey(int memSize) {
        super(null);
        this.memSize = memSize;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMMemSizeIndexKey) {
            VMMemSizeIndexKey otherKey = (VMMemSizeIndexKey) key;
            // 2048 against 4096 gives a negative result. Equal sizes compare as 0 with no VM-ID
            // fallback.
            return Integer.compare(this.memSize, otherKey.getMemSize());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        // Only another memory-size key with the same value is equal. Keys of other kinds are never
        // equal, even though compareTo orders them by VM ID.
        if (key instanceof VMMemSizeIndexKey) {
            VMMemSizeIndexKey otherKey = (VMMemSizeIndexKey) key;
            return otherKey.getMemSize() == this.memSize;
        } else
            return false;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.MEMSIZE;
    }

    public int getMemSize() {
        return memSize;
    }

    public String toString() {
        String me = this.getClass().getCanonicalName();
        me +=
                " " + this.getIndexType();
        me +=
                " " + this.getMemSize();
        return me;
    }

}
