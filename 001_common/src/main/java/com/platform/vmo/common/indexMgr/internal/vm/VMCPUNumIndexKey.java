/*
 * Index key that orders VMs by their virtual CPU count, built either from a VM or from a bare
 * count used as a lookup or range bound.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMCPUNumIndexKey extends VMIndexKey {

    private final int cpuNum;

    public VMCPUNumIndexKey(VM vm) {
        super(vm);
        // A VM without a config gets -1, so it sorts below every VM whose count is known.
        if (vm.getConfig() != null)
            this.cpuNum = vm.getConfig().getVcpuCount();
        else
            this.cpuNum = -1;
    }

    /**
     * Probe key with no VM, used only to search the index by count.
     */
    public VMCPUNumIndexKey(int cpuNum) {
        super(null);
        this.cpuNum = cpuNum;
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMCPUNumIndexKey) {
            VMCPUNumIndexKey otherKey = (VMCPUNumIndexKey) key;
            // Integer.compare returns the sign directly, so 2 against 4 gives a negative result.
            // Equal counts compare as 0 with no VM-ID fallback.
            return Integer.compare(this.cpuNum, otherKey.getCpuNum());
        } else
            return super.compareTo(key);
    }

    @Override
    public boolean equals(ObjIndexKey<VirtualMachineID> key) {
        // Matches only another CPU-count key with the same count. The VM ID is ignored, so any two
        // VMs with 4 vCPUs give equal keys.
        if (key instanceof VMCPUNumIndexKey) {
            VMCPUNumIndexKey otherKey = (VMCPUNumIndexKey) key;
            return otherKey.getCpuNum() == this.cpuNum;
        } else
            return false;
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.CPUNUM;
    }

    public int getCpuNum() {
        return cpuNum;
    }

    public String toString() {
        String me = this.getClass().getCanonicalName();
        me +=
                " " + this.getIndexType();
        me +=
                " " + this.getCpuNum();
        return me;
    }
}
