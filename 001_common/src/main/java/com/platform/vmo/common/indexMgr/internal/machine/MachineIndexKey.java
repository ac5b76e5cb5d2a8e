package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

/**
 * The properties of a Machine object that are used to index against.
 */
public class MachineIndexKey extends ObjIndexKey<MachineID>
{
  /** Standard constructor.
   * @param machine The Machine value
   */
  public MachineIndexKey(Machine machine)
  {
     // A null machine gives a key with no id; value-only subclass keys are built this way.
     super((machine != null)?machine.getId():null);
  }

  /**
   * Standard constructor.
   * 
   * @param id
   */
  public MachineIndexKey(MachineID id)
  {
    super(id);
  }

  public int compareTo(ObjIndexKey<MachineID> obj)
  {
   // The base order is by machine id.
   return getObj().compareTo(obj.getObj());
  }
  
  @Override
  public boolean equals(ObjIndexKey<MachineID> key)
 {
   // Equality is defined by compareTo, so the two always agree.
   return compareTo(key)==0;
 }
  
  /**
   * Each subclass overrides this to report its own kind.
   */
  public MachineIndexKeyFactory.MachineIndexType getType(){
      return MachineIndexKeyFactory.MachineIndexType.ID;   
  }  
  
}
