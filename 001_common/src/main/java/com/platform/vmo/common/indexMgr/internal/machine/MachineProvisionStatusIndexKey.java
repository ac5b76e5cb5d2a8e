/*
 * Indexes machines by provisioning status, stored as the name of a MachineProvisionStatus
 * constant. A machine's status string is passed through the enum so only known names are kept, and
 * a missing one counts as Unprovisioned. The enum constructor makes a probe with no machine ID.
 * Keys compare by that name as a string, and equality follows comparison.
 */
package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

public class MachineProvisionStatusIndexKey extends MachineIndexKey 
{
  private final String provisionStatus;

  /** Standard constructor. */
  public MachineProvisionStatusIndexKey(Machine machine)
  {
    super((machine != null)?machine.getId():null);  
    if (machine.getProvisionStatusString() != null) {
        VMOConstants.MachineProvisionStatus provisionStatus =
                VMOConstants.MachineProvisionStatus.valueOf(machine.getProvisionStatusString());
        this.provisionStatus = provisionStatus.name();
 
    }
    else {
        this.provisionStatus = VMOConstants.MachineProvisionStatus.Unprovisioned.name();
 
    }    
  }
  /** Used when we only have a provisionStatus value instead of a machine object. */
  public MachineProvisionStatusIndexKey(VMOConstants.MachineProvisionStatus provisionStatus)
  {
    super((Machine)null);
    this.provisionStatus = provisionStatus.name();

  }
  
 @Override
  public int compareTo(ObjIndexKey<MachineID> key)
  {
    if (key instanceof MachineProvisionStatusIndexKey) {
      
      MachineProvisionStatusIndexKey otherKey=(MachineProvisionStatusIndexKey)key;
      // The names are compared in lexical order, not in enum declaration order.
      return provisionStatus.compareTo(otherKey.provisionStatus);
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
     return MachineIndexKeyFactory.MachineIndexType.PROVISIONSTATUS;
  }
  
  public String getStatus() {
    return provisionStatus;
 }

}
