/*
 * Index key that orders VMs by CPU load weighted by vCPU count. When the load is unknown or zero,
 * it falls back to the VM status name.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMCPUUtilIndexKey extends VMIndexKey {


    private final int cpuUtil;
    /* it is possible that two VMs returns -1 as cpu_util, need status comparator for this case */
    private final String vmStatus;

    public VMCPUUtilIndexKey(VM vm) {
        super(vm);

        if (vm.getLoadInfo() != null &&
                vm.getConfig() != null) {
            // The percent is multiplied by the vCPU count, so 50 percent on 4 vCPUs gives 200 and
            // outranks 80 percent on 2 vCPUs (160).
            this.cpuUtil = vm.getLoadInfo().getCPUUsagePercent() * vm
                    .getConfig()
                    .getVcpuCount
                            ();
            this.vmStatus = vm.getStatus().name();
        } else {
            // Without load info or a config the value is -1, but the status is still recorded for
            // the tie-break.
            this.cpuUtil = -1;
            this.vmStatus = vm.getStatus().name();
        }
    }

    public VMCPUUtilIndexKey(int cpuUtil) {
        super(null);
        this.cpuUtil = cpuUtil;
        // Probe keys carry the Unknown status name so the tie-break always has a value to compare.
        this.vmStatus = VMOConstants
                .VMStatus
                .Unknown
                .name();
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMCPUUtilIndexKey) {
            VMCPUUtilIndexKey otherKey = (VMCPUUtilIndexKey) key;
            int val = this.getCPUUtil() - otherKey.getCPUUtil();
            // When both values are at most zero, for example -1 against 0, the difference is
            // replaced by a comparison of status names. Idle and unmeasured VMs are therefore
            // ordered by status alone. Otherwise the raw difference is returned, so 200 against
            // 150 gives 50.
            if (this.getCPUUtil() <=
                    0 &&
                    otherKey.getCPUUtil() <=
                            0) {
                val = this.vmStatus.compareTo(otherKey.vmStatus);
            }
            return val;
        } else {
            return super.compareTo(key);
        }
    }

    @Override
    public VMIndexKeyFactory.VMIndexType getIndexType() {
        return VMIndexKeyFactory.VMIndexType.CPUUTIL;
    }

    public int getCPUUtil() {
        return cpuUtil;
    }

}
