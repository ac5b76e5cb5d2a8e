/*
 * Indexes machines by the string ID of their adapter. Two adapter-ID keys compare and test equal
 * on that string alone, so different machines on one adapter share a spot in the ordering. Against
 * any other key kind, the wrapped machine IDs are compared.
 */
package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.adapterMgr.AdapterID;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

public class MachineAdapterIDIndexKey extends MachineIndexKey
{
 

  private final String adapterId;
 
  /** 
   * Standard constructor.
   * 
   * @param machine
   */
 public MachineAdapterIDIndexKey(Machine machine)
  {
    super((machine != null)?machine.getId():null);
    // Requires a non-null machine whose adapter ID is non-null.
    this.adapterId = machine.getAdapterID().getId();

  }
  public MachineAdapterIDIndexKey(AdapterID adapterId)
  {
    super((Machine)null);
    this.adapterId = adapterId.getId();
  }
  @Override
  public int compareTo(ObjIndexKey<MachineID> key)
  {
    if (key instanceof MachineAdapterIDIndexKey) {
      
      MachineAdapterIDIndexKey otherKey=
        (MachineAdapterIDIndexKey)key;
      
      return adapterId.compareTo(otherKey.adapterId);
    }
    else 
      return getObj().compareTo(key.getObj());
  }
 
  @Override
  public boolean equals(ObjIndexKey<MachineID> key)
 {
    // MachineIndex.handleMachineUpdated treats an equal old and new key as no change, so a machine
    // that keeps its adapter ID is left where it is.
    return compareTo(key)==0;
 }
  @Override
  public MachineIndexKeyFactory.MachineIndexType getType()
  {
     return MachineIndexKeyFactory.MachineIndexType.ADAPTERID;
  } 
  
  public String getAdapterID() {
    return adapterId;
 }
 

}
