package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

public class MachineNameIndexKey extends MachineIndexKey
{
  private final String name;  
 
  /** Standard constructor.
   * @param machine
   */
  public MachineNameIndexKey(Machine machine)
  {
      super((machine != null)?machine.getId():null);
      // The null check covers only the id; the machine must be non-null here.
      name = machine.getName();
  }
  
  /**
   * Used when we only have a name instead of a machine object.
   * 
   * @param name The name of the machine
   */
  public MachineNameIndexKey(String name)
  {
      super((Machine)null);
      // No id is attached; this key holds only the name to compare against.
      this.name = name;
  }
    
  @Override
  public int compareTo(ObjIndexKey<MachineID> key)
  {
    if (key instanceof MachineNameIndexKey) {
      
      MachineNameIndexKey otherKey=
          (MachineNameIndexKey)key;
  
      /* 
       * Only the name should be used in the comparison.
       * Note: comparing the ID would break the whole algorithm when the thing is sorted because
       * having any two elements in here with the same name but different IDs would cause that
       * sort to fundamentally fail.  This is caused by having unstable data in the comparator.
       */
      return name.compareTo(otherKey.name);
    }
    else 
     return getObj().compareTo(key.getObj());
  }
 
  @Override
 public boolean equals(ObjIndexKey<MachineID> key)
 {
   if (key instanceof MachineNameIndexKey) {
     MachineNameIndexKey otherKey=(MachineNameIndexKey)key;
     // Matches compareTo: two machines with the same name are equal keys.
     return name.equals(otherKey.name);
   }
   else
     return compareTo(key)==0;
 }
  
  @Override
  public MachineIndexKeyFactory.MachineIndexType getType()
  {
     return MachineIndexKeyFactory.MachineIndexType.NAME;
  }
  
  public String getName() {
    return name;
 }
 

}
