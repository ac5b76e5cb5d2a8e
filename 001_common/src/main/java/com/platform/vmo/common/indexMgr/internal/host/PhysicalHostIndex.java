package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.indexMgr.ObjIndex;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostSortSpec;

import java.util.List;

/**
 * Wraps an ObjIndex of host keys of one PhysicalHostIndexType; each key's compareTo sets the
 * order, and all access except getType takes this object's lock.
 */
public class PhysicalHostIndex {

	/**
	 * this is the actual base index that maps the physical host index keys to physical host IDs
	 */
	protected final ObjIndex<PhysicalHostID> hostIndex = new ObjIndex<PhysicalHostID>();
	
	/**
	 * type of index
	 */
	protected final PhysicalHostIndexType type;
	
    public PhysicalHostIndex(PhysicalHostIndexType indexType) {
    	type = indexType;
    }
    
    /**
     * add the specified host to the index
     * @param key
     */
    public synchronized void addHost(PhysicalHostIndexKey key) {
    	hostIndex.add(key);
    }
    
    /**
     * remove the specified host from the index
     * @param key
     */
    public synchronized void removeHost(PhysicalHostIndexKey key) {
    	hostIndex.remove(key);
    }
    
    /**
     * remove the specified host from the index
     * @param id
     */
    public synchronized void removeHost(PhysicalHostID id) {
    	hostIndex.remove(id);
    }
    
    /**
     * clear the index.
     */
    public synchronized void clear() {
    	hostIndex.clear();
    }
    
    /**
     * get the number of hosts indexed
     * @return
     */
    public synchronized int getNumHosts() {
    	return hostIndex.getNumItems();
    }
    
	/**
	 * get number of hosts matching specified keys set
	 * @param keys
	 * @return
	 */
	public synchronized int getNumHosts(List<? extends PhysicalHostIndexKey> keys) {
		return hostIndex.getNumItems(keys);
    }
	
    /**
     * Get a set of host IDs identified between the specified start and end index. 
     * That is, the IDs of hosts at those indices of the set sorted by the index.
     * @param startIndex
     * @param endIndex
     * @return
     */
    public synchronized List<PhysicalHostID> getPhysicalHostSet(int startIndex, int endIndex) {
		// startIndex and endIndex are positions in key order.
		return hostIndex.getList(startIndex, endIndex);
    }

    /**
     * Get a set of host IDs identified between the specified start and end index. 
     * That is, the IDs of hosts at those indices of the matching set sorted by the index.
     * @param startIndex
     * @param endIndex
     * @param keys index key set
     * @return
     */
    public synchronized List<PhysicalHostID> getPhysicalHostSet(int startIndex, int endIndex, List<? extends PhysicalHostIndexKey> keys) {
		return hostIndex.getList(startIndex, endIndex, keys);
    }
    
    /**
     * Get the type of this host index
     * @return
     */
    public PhysicalHostIndexType getType() {
		return type;
	}
    
    /**
     * Sort the unsorted list with this index
     * @param unsortedList the unsorted list
     * @param sortSpec sorting specification: sort direction (asc or desc)
     */
    public synchronized List<PhysicalHostID> sortPIDList(List<PhysicalHostID> unsortedList, PhysicalHostSortSpec sortSpec) {
        // sortSpec is not read; the result follows key order only.
        return hostIndex.sortList(unsortedList);
	}
    
    /**
     * Get an index entry object based on this index's type, etc.
     * @param host
     * @return
     */
    protected PhysicalHostIndexKey getIndexKey(PhysicalHost host) {
    	// Subclasses override this when the type alone cannot build a usable key.
    	return PhysicalHostIndexKeyFactory.getPhysicalHostIndexKey(type, host);
    }
    
    /**
     * get the index keys matching the comparison with the specified key
     * @param op
     * @param key
     * @return
     */
    @SuppressWarnings("unchecked")
    public synchronized List<? extends PhysicalHostIndexKey> getKeys(CFUtilsConstants.CompareOp op, PhysicalHostIndexKey key) {
    	// The double cast through a raw List changes only the declared element type; no element is
    	// checked.
    	return (List<? extends PhysicalHostIndexKey>) (List) hostIndex.getKeys(op, key);
    }
    
    /**
     * handle an updated host
     * NOTE: this either adds newly added hosts, or updates existing hosts
     * NOTE: if newHost is null, then the object has been deleted
     * @param newHost
     */
    public synchronized void handleUpdatedHost(PhysicalHost newHost) {
    	PhysicalHostIndexKey oldKey = null, newKey = null;
    	
    	// lookup object to remove (by reverse lookup)
    	oldKey = reverseLookupKey(newHost);
    	
    	if (newHost != null) {
	    	newKey = getIndexKey(newHost);
	    	// An unchanged key returns early, so the entry is not removed and added again.
	    	if (oldKey != null && newKey != null) {
	    		if (oldKey.equals(newKey)) {
	    			// it's the same, nothing has changed
	    			return;
	    		}
	    	}
    	}
    	
    	// key has changed
    	// remove old entry for this object
    	if (oldKey != null) {
    		// The old entry goes before the new one is added, so the host is indexed under one key
    		// at a time.
    		hostIndex.remove(oldKey);
    	}
    	// now add new key
    	if (newKey != null) {
    		hostIndex.add(newKey);
    	}
    }
    
    /**
     * reverse lookup of index key with the host's ID
     * @param host
     * @return the key for this host, or null if not indexed or host is null
     */
    public synchronized PhysicalHostIndexKey reverseLookupKey(PhysicalHost host) {
    	// Looks up by ID because the old key cannot be rebuilt from the updated host.
    	return (host == null) ? null : (PhysicalHostIndexKey)hostIndex.reverseLookup(host.getId());
    }
	
}
