/*
 * Indexes machines by their adapter type string, ordered lexically and case-sensitively. Keys
 * built from machines carry the machine ID, while the string constructor builds a probe with no
 * ID. Two adapter-type keys look only at the type, and any other key kind is compared by wrapped
 * machine ID.
 */
package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

public class MachineAdapterTypeIndexKey extends MachineIndexKey
{
    private final String adapterType;

    public MachineAdapterTypeIndexKey(Machine machine)
    {
        super((machine != null) ? machine.getId() : null);
        this.adapterType = machine.getAdapterType();

    }

    public MachineAdapterTypeIndexKey(String adapterType)
    {
        super((Machine)null);
        this.adapterType = adapterType;
    }

    @Override
    public int compareTo(ObjIndexKey<MachineID> key)
    {
        if( key instanceof MachineAdapterTypeIndexKey) {
            MachineAdapterTypeIndexKey otherKey = (MachineAdapterTypeIndexKey)key;
            // Equal types give 0, which equals below turns into a match, so all machines of one
            // adapter type are equal keys; the type must be non-null for String.compareTo.
            return adapterType.compareTo(otherKey.adapterType);
        }
        else {
            return getObj().compareTo(key.getObj());
        }
    }

    @Override
    public boolean equals(ObjIndexKey<MachineID> key)
    {
        return compareTo(key) == 0;
    }

    @Override
    public MachineIndexKeyFactory.MachineIndexType getType()
    {
        return MachineIndexKeyFactory.MachineIndexType.ADAPTERTYPE;
    }

    public String getAdapterType()
    {
        return adapterType;
    }

}
