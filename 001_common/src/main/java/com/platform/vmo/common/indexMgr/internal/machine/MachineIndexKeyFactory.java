/*
 * Maps an index type to the key class that orders machines by that property. MachineIndex calls it
 * with its own fixed type for every machine it indexes, so all keys in one index share a class and
 * a comparison rule.
 */
package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.machineMgr.Machine;

/**
 *  Factory class for creating the index keys.
 */
public class MachineIndexKeyFactory 
{
  public enum MachineIndexType 
  { 
    ID,
    NAME,
    STATUS,
    PROVISIONSTATUS,
    TEMPLATE,
    CPUUTIL,
    MEMUTIL,   
    ADAPTERID,
    ADAPTERTYPE
  }
  public static MachineIndexKey getMachineIndexKey(MachineIndexType type, Machine machine){
        switch (type) {

            case NAME:
                return new MachineNameIndexKey(machine);

            case STATUS:
                return new MachineStatusIndexKey(machine);
            case PROVISIONSTATUS:
                return new MachineProvisionStatusIndexKey(machine);

            case TEMPLATE:
                return new MachineTemplateIndexKey(machine);
            case CPUUTIL:
                return new MachineCPUUtilIndexKey(machine);
            case MEMUTIL:
                return new MachineMemUtilIndexKey(machine);
        
            case ADAPTERID:
                return new MachineAdapterIDIndexKey(machine);
            case ADAPTERTYPE:
                return new MachineAdapterTypeIndexKey(machine);
                
            // ID, and any type without its own case, yields the base key that orders by MachineID
            // alone; for example, getMachineIndexKey(ID, m) wraps just m's ID.
            default:
                return new MachineIndexKey(machine);
        }
  } 
  
}
