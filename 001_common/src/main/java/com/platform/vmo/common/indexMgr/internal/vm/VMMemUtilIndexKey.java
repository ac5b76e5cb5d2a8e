/*
 * Index key that orders VMs by memory usage percent. When usage is unknown or zero, it breaks ties
 * by VM status name.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class VMMemUtilIndexKey extends VMIndexKey {

    private final int memUtil;
    /* it is possible that two VMs returns -1 as mem_util, need status comparator for this case */
    private final String vmStatus;

    public VMMemUtilIndexKey(VM vm) {
        super(vm);
        if (vm.getLoadInfo() != null) {
            // Unlike the CPU-utilization key, the percent is used as is, not scaled by any size.
            this.memUtil = vm.getLoadInfo().getMemoryUsagePercent();
            this.vmStatus = vm.getStatus().name();
        } else {
            // Without load info the value is -1, but the status is still recorded for the
            // tie-break.
            this.memUtil = -1;
            this.vmStatus = vm.getStatus().name();
        }
    }

    public VMMemUtilIndexKey(int memUtil) {
        super(null);
        this.memUtil = memUtil;
        // Probe keys carry the Unknown status name so the tie-break always has a value.
        this.vmStatus = VMOConstants
                .VMStatus
                .Unknown
                .name();
    }

    @Override
    public int compareTo(ObjIndexKey<VirtualMachineID> key) {
        if (key instanceof VMMemUtilIndexKey) {
            VMMemUtilIndexKey otherKey = (VMMemUtilIndexKey) key;
            int val = this.getMemUtil() - otherKey.getMemUtil();
            // When both values are at most zero, for example -1 against 0, the order comes from
            // status names alone. Otherwise the difference is returned, so 70 against 40 gives 30.
            if (this.getMemUtil() <=
                    0 && otherKey.getMemUtil() <=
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
        return VMIndexKeyFactory.VMIndexType.MEMUTIL;
    }

    public int getMemUtil() {
        return memUtil;
    }

}
