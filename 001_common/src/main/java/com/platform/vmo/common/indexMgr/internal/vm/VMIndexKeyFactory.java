/*
 * Maps each index type to the key class that orders VMs by that criterion. Each index builds every
 * key it stores through this factory.
 */
package com.platform.vmo.common.indexMgr.internal.vm;

import com.platform.vmo.common.vmMgr.VM;

public class VMIndexKeyFactory {

    public enum VMIndexType {
        ID,
        NAME,
        STATUS,
        HOST,
        CPUUTIL,
        MEMUTIL,
        MEMSIZE,
        VMTYPE,
        CPUNUM,
        CONSUMER,
        VMHOSTNAME,
        VMDESCRIPTION,
        VMOS
    }

    public static VMIndexKey getVMIndexKey(VMIndexType type, VM vm) {
        switch (type) {
            case STATUS:
                return new VMStatusIndexKey(vm);
            case MEMSIZE:
                return new VMMemSizeIndexKey(vm);
            case MEMUTIL:
                return new VMMemUtilIndexKey(vm);
            case CPUUTIL:
                return new VMCPUUtilIndexKey(vm);
            case HOST:
                return new VMHostIndexKey(vm);
            case VMTYPE:
                return new VMTypeIndexKey(vm);
            case CPUNUM:
                return new VMCPUNumIndexKey(vm);
            case VMHOSTNAME:
                return new VMHostnameIndexKey(vm);
            case VMDESCRIPTION:
                return new VMDescriptionIndexKey(vm);
            case VMOS:
                return new VMOSIndexKey(vm);
            // ID, NAME and any type without its own case, such as CONSUMER, all produce a name
            // key, so an ID index orders VMs by name.
            case ID:
            case NAME:
            default:
                return new VMNameIndexKey(vm);
        }
    }


}
