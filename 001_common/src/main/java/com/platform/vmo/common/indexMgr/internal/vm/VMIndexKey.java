/*
 * Base for all VM index keys. It holds the VM ID as the indexed object and orders keys by it.
 * Subclasses override compareTo with their own criterion and fall back to this ordering when the
 * other key is of a different kind.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public abstract class VMIndexKey extends ObjIndexKey<VirtualMachineID> {

    public VMIndexKey(VM vm) {
        super(vm != null ? vm.getId() : new VirtualMachineID(new UUID("")));
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        VirtualMachineID otherVMID = key.getObj();
        VirtualMachineID myVMID = this.getObj();
        // Compares the other UUID with this one and negates the result, so the sign matches this
        // against other. When the other ID is smaller, the result is positive.
        return 0 - otherVMID
                .getUUID()
                .getUUID()
                .compareTo(myVMID
                        .getUUID()
                        .getUUID());
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        return this.compareTo(key) == 0;
    }

    public abstract VMIndexKeyFactory.VMIndexType getIndexType();

    public String toString() {
        String me = this.getClass().getCanonicalName();
        me +=
                " " + this.getIndexType();
        me +=
                " " + this.getObj();
        return me;
    }

}
