package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

/**
 * The properties of a Machine object that are used to index against.
 */
public class MachineMemUtilIndexKey extends MachineIndexKey
{
  /**
   * A percent from 0 to 100, or -1 when the machine has no load info.
   */
  private final int memUtil;
  /**
   * Read in both branches, but it only breaks ties between two -1 keys.
   */
  private final String machineStatus;

  /** Standard constructor. */
  public MachineMemUtilIndexKey(Machine machine)
  {
    super(machine);

    if (machine.getLoadInfo() != null) {
      memUtil = machine.getLoadInfo().getMemoryUsagePercent();
      machineStatus = machine.getStatusString();
    }
    else {
      memUtil = -1;
      machineStatus = machine.getStatusString();
    }
  }

  /**  Used when we only have a memutil value instead of a machine object.  */
  public MachineMemUtilIndexKey(int memUtil)
  {
    super((Machine)null);
    this.memUtil = memUtil;
    // The Unknown name gives value-only keys a non-null status for the tie-breaker.
    this.machineStatus = VMOConstants.MachineStatus.Unknown.name();
  }

  public int compareTo(ObjIndexKey<MachineID> key)
  {
    if (key instanceof MachineMemUtilIndexKey) {
      
      MachineMemUtilIndexKey otherKey = (MachineMemUtilIndexKey)key;
      
     /*
     * Subtraction is used here because of the following behaviors:
     * this < key -> negative returned here... sort ascending
     * this == key -> zero returned
     * this > key -> positive number returned here
     */
      int val = getMemUtil()-otherKey.getMemUtil();

      /*
         * Note one other feature of this:
         * 
         * (-1 - -1) == 0 aka "they are the same"
         * 
       * If both Mem. values are -1, sort by status (which isn't a real sort as much as it is
       * a decision around how to handle ties - it's a tie breaker).
       */
      if ((val == 0) && (getMemUtil() == -1) && (otherKey.getMemUtil() == -1)) {
          // Two known equal percents stay tied at 0 whatever their status.
          val = machineStatus.compareTo(otherKey.machineStatus);
      }

      return val;

    }
    else
      return super.compareTo(key);
  }


  @Override
  public MachineIndexKeyFactory.MachineIndexType getType()
  {
     return MachineIndexKeyFactory.MachineIndexType.MEMUTIL;
  }


  /**  Strictly a getter method.  */
  public int getMemUtil()
  {
    return memUtil;
  }
}
