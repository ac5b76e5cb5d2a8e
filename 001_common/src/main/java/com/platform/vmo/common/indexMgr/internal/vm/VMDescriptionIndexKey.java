/*
 * Index key that orders VMs by their description text, with a string-only constructor for building
 * lookup probes that carry no VM.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMDescriptionIndexKey extends VMIndexKey {

    private final String vmDescription;

    public VMDescriptionIndexKey(VM vm) {
        super(vm);
        // A VM without a description (VMConfig.description is null until set) stores an empty
        // one, so it sorts first and compareTo never meets a null.
        this.vmDescription = (vm.getDescription() != null) ? vm.getDescription() : "";
    }

    /**
     * The description is stored exactly as given, with no substitution.
     */
    public VMDescriptionIndexKey(String description) {
        super(null);
        this.vmDescription = description;
    }

    public String getVmDescription() {
        return vmDescription;
    }

    public String toString() {
        return this.getClass().getCanonicalName() + " " +
                this.getIndexType() + " " +
                this.getVmDescription();
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMDescriptionIndexKey) {
            VMDescriptionIndexKey descKey = (VMDescriptionIndexKey) key;
            // String.compareTo is case-sensitive and uses code-point order, so "Web" sorts before
            // "app" because uppercase letters come first.
            return this.vmDescription.compareTo(descKey.getVmDescription());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        // Two VMs with the same description give equal keys whatever their IDs. A key of another
        // kind is compared by VM ID instead.
        return this.compareTo(key) == 0;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.VMDESCRIPTION;
    }
}
