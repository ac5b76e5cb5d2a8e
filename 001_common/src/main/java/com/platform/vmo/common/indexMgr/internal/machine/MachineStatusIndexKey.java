/*
 * Indexes machines by their status string. Keys built from machines hold the raw status and the
 * machine ID, while the enum constructor makes a probe holding a MachineStatus name and no ID. Two
 * status keys compare lexically and case-sensitively on the string only, so a probe matches a
 * machine only when its status string equals the constant's name exactly.
 */
package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

/**
* Comparator for the status of the machine.
*/
public class MachineStatusIndexKey extends MachineIndexKey
{
  private final String status;
    
  /** Standard constructor.  
 * @param machine
 */
public MachineStatusIndexKey(Machine machine)
  {
    super((machine != null)?machine.getId():null);
    // The status string must be non-null too, because compareTo calls String.compareTo on it.
    this.status = machine.getStatusString();

  }  
  /** Used when we only have a status value instead of a machine object.  */
  public MachineStatusIndexKey(VMOConstants.MachineStatus status)
  {
    super((Machine)null);
    this.status = status.name();

  }

 
 @Override
  public int compareTo(ObjIndexKey<MachineID> key)
  {
    if (key instanceof MachineStatusIndexKey) {
      
      MachineStatusIndexKey otherKey=(MachineStatusIndexKey)key;
      return status.compareTo(otherKey.status);
    }
    else
      return getObj().compareTo(key.getObj());
  }

 @Override
  public boolean equals(ObjIndexKey<MachineID> key)
  {
    return compareTo(key)==0;
  }

 @Override
  public MachineIndexKeyFactory.MachineIndexType getType()
  {
     return MachineIndexKeyFactory.MachineIndexType.STATUS;
  }
  
  public String getStatus() {
    return status;
 }

}
