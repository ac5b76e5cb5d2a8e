package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

/**
 * Any Machine's CPU will fall into one of the following categories.
 * <ul>
 * <li>0 <= X <= 100: This is the CPU utilization of the machine.
 * <li>-1: A -1 indicates that CPU utilization information isn't available.
 * </ul>
 * 
 * The comparison will be done with a few important details: 1) the CPU
 * utilization will be ordered from lowest to highest 2) If both CPU loads are -1, status will be
 * used as a sort order.
 */
public class MachineCPUUtilIndexKey extends MachineIndexKey
{
    /**
     * A percent from 0 to 100, or -1 when the machine has no load info. Within that range,
     * subtraction cannot overflow.
     */
    private final int cpuUtil;
    /**
     * Read in both branches, but it only matters when both CPU values are -1.
     */
    private final String machineStatus;

    /** Standard constructor. */
    public MachineCPUUtilIndexKey(Machine machine)
    {
        super(machine);

        if (machine.getLoadInfo() != null) {
            cpuUtil = machine.getLoadInfo().getCPUUsagePercent();
            machineStatus = machine.getStatusString();
        }
        else {
            cpuUtil = -1;
            machineStatus = machine.getStatusString();
        }
    }

    /** Used when we only have a cpu value instead of a machine object. */
    public MachineCPUUtilIndexKey(int cpuUtil)
    {
        super((Machine)null);
        this.cpuUtil = cpuUtil;
        // Value-only keys use the Unknown name, so the tie-breaker always has a non-null string on
        // this side.
        this.machineStatus = VMOConstants.MachineStatus.Unknown.name();
    }

    public int compareTo(ObjIndexKey<MachineID> key)
    {
        if (key instanceof MachineCPUUtilIndexKey) {

            MachineCPUUtilIndexKey otherKey = (MachineCPUUtilIndexKey)key;

            /*
             * Subtraction is used here because of the following behaviors:
             * this < key -> negative returned here... sort ascending
             * this == key -> zero returned
             * this > key -> positive number returned here
             */
            int val = getCPUUtil() - otherKey.getCPUUtil();

            /*
             * Note one other feature of this:
             * 
             * (-1 - -1) == 0 aka "they are the same"
             * 
             * If both CPU values are -1, sort by status (which isn't a real sort as much as it is
             * a decision around how to handle ties - it's a tie breaker).
             */
            if ((val == 0) && (getCPUUtil() == -1) && (otherKey.getCPUUtil() == -1)) {
                // Only two -1 keys reach this line. Two known equal percents, such as 40 and 40,
                // stay tied at 0 whatever their status.
                val = machineStatus.compareTo(otherKey.machineStatus);
            }

            return val;

        }
        else {
            // A key of another kind is ordered by machine id.
            return super.compareTo(key);
        }
    }

    @Override
    public MachineIndexKeyFactory.MachineIndexType getType()
    {
        return MachineIndexKeyFactory.MachineIndexType.CPUUTIL;
    }

    /** Strictly a getter method. */
    public int getCPUUtil()
    {
        return cpuUtil;
    }

}
