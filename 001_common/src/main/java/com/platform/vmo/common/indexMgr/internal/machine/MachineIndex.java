package com.platform.vmo.common.indexMgr.internal.machine;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.indexMgr.ObjIndex;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main purpose of this class is to encapsulate the internal machine data structures and
 * associated reverse table. This keeps the prying eyes of the rest of the world (aka
 * MachineIndexMgr) off of the thread-safety critical data.
 */
public class MachineIndex
{

    /**
     * An index structure that we can grab groups of objects back from in a performant way.
     */
    private final ObjIndex<MachineID> machineIndex;

    /** Marks the type of index that this is. */
    private final MachineIndexKeyFactory.MachineIndexType type;

    /**
     * A reverse table that keeps track of where Machines are within the structure. This is
     * necessary because we use the Machine's properties as unique items while it's EXTERNAL ID as
     * the actual key in the data structure.
     */
    private final Map<MachineID, MachineIndexKey> reverseTable;

    /**
     * Standard constructor. Used when we want to create this with a specified base look-up index.
     * 
     * @param indexType
     */
    public MachineIndex(MachineIndexKeyFactory.MachineIndexType indexType)
    {
        this.machineIndex = new ObjIndex<MachineID>();
        this.type = indexType;
        // Maps each machine id to the key it is currently filed under, so an update can find and
        // remove the old spot.
        this.reverseTable = new HashMap<MachineID, MachineIndexKey>();
    }

    /**
     * Touches only machineIndex; the reverse table gets no entry from this call.
     */
    public synchronized void addMachine(MachineIndexKey key)
    {
        machineIndex.add(key);
    }

    /**
     * Touches only machineIndex; any reverse table entry for the machine stays.
     */
    public synchronized void removeMachine(MachineIndexKey key)
    {
        machineIndex.remove(key);
    }

    /**
     * Empties only machineIndex; reverse table entries stay.
     */
    public synchronized void clear()
    {
        machineIndex.clear();
    }

    public synchronized int getNumMachines()
    {
        return machineIndex.getNumItems();
    }

    public synchronized int getNumMachines(
            List<? extends MachineIndexKey> keys)
    {
        return machineIndex
                .getNumItems(keys);
    }

    public synchronized List<MachineID> getMachineSet(int startIndex, int endIndex)
    {
        return machineIndex.getList(startIndex, endIndex);
    }

    public synchronized List<MachineID> getMachineSet(int startIndex, int endIndex,
            List<? extends MachineIndexKey> keys)
    {
        return machineIndex
                .getList(startIndex, endIndex,
                        keys);
    }

    public MachineIndexKeyFactory.MachineIndexType getType()
    {
        return type;
    }

    /**
     * Sorts the list of machine ids using the given index type and returns it.
     * 
     * @param unsorted - The unsorted machine ids.
     */
    public synchronized List<MachineID> sortMachineIDList(Collection<MachineID> unsorted)
    {
        return machineIndex.sortList(unsorted);
    }

    /**
     * General mechanism for getting the index key for this index type
     * 
     * @param machine
     * @return
     */
    private MachineIndexKey getIndexKey(Machine machine)
    {
        // The factory picks the key class from this index's type; ID gets a plain id key.
        return MachineIndexKeyFactory.getMachineIndexKey(type, machine);
    }

    public synchronized List<? extends MachineIndexKey> getKeys(
            CFUtilsConstants.CompareOp op, MachineIndexKey key)
    {
        @SuppressWarnings("unchecked")
        List<? extends MachineIndexKey> retval = (List<? extends MachineIndexKey>)(List)machineIndex
                .getKeys(op, key);
        return retval;
    }

    /**
     * When a machine is updated, we know that it can only count toward one value in this index.
     * This is in contrast to properties (in the Machine) that can support a plethora of tags. So
     * for each update, we empty out the old spot and drop it into the new spot. It's that easy!
     * 
     * @param oldMachine
     * @param newMachine
     */
    public synchronized void handleMachineUpdated(Machine oldMachine, Machine newMachine)
    {
        MachineIndexKey oldKey = null;
        MachineIndexKey newKey = null;
        // Only used when the machine is gone. When newMachine is present, oldMachine is ignored and
        // the old spot is looked up by newMachine's id.
        if ((oldMachine != null) && (newMachine == null)) {
            oldKey = reverseTable.get(oldMachine.getId());
        }
        if (newMachine != null) {
            oldKey = reverseTable.get(newMachine.getId());
            newKey = getIndexKey(newMachine);
        }

        if ((oldKey != null) && (newKey != null)) {
            // Uses the key's own equality, for example the same status, so an unchanged property
            // leaves the index alone.
            if (oldKey.equals(newKey)) {
                // If the old key is the same as the new key, then we don't need to do anything.
                return;
            }
        }

        if (oldKey != null) {
            // The old key carries the id it was registered under in the reverse table.
            machineIndex.remove(oldKey);
            reverseTable.remove(oldKey.getObj());
        }

        // When both hosts are null, or the old id was never filed, nothing is removed.
        if (newMachine != null) {
            machineIndex.add(newKey);
            reverseTable.put(newMachine.getId(), newKey);
        }
    }

    public synchronized void removeFromIndex(MachineID id)
    {
        // The reverse entry goes too, so a later update for this id counts as a fresh add.
        machineIndex.remove(id);
        reverseTable.remove(id);
    }
}
