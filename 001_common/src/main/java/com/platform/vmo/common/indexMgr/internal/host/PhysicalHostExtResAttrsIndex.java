/*
 * Indexes physical hosts by external resource attributes, with one sub-index per attribute name,
 * each created when first needed and keyed by that attribute's value. Adds, key removals, counts,
 * key lookups and list queries route to the sub-index named by the key. Removal by host ID,
 * clearing and host updates fan out to every sub-index. Outer methods lock this object and then
 * the sub-index they call into.
 */
package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.data.ExternalResourceAttribute;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostSortSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class PhysicalHostExtResAttrsIndex extends PhysicalHostIndex {
    /**
     * Sub-index for a single attribute name: its keys carry that attribute's value and type, so
     * comparisons in the inherited ObjIndex follow the typed value.
     */
    public class PhysicalHostExtResAttrIndex extends PhysicalHostIndex {
        private final String extResAttrName;

        public PhysicalHostExtResAttrIndex(PhysicalHostIndexType indexType, String extResAttrName) {
            super(indexType);
            this.extResAttrName = extResAttrName;
        }

        public String getExtResAttrName() {
            return extResAttrName;
        }

        /**
         * Returns the key for the first attribute whose name matches, or null when the host has no
         * attributes or none of that name, which keeps the host out of this sub-index.
         */
        @Override
        protected PhysicalHostIndexKey getIndexKey(PhysicalHost host) {
            Vector<ExternalResourceAttribute> extResAttrs = host.getExtResAttrs();
            if (extResAttrs == null) {
                return null;
            }
            for (ExternalResourceAttribute attr : extResAttrs) {
                if (attr.getName().equals(extResAttrName)) {
                    return PhysicalHostIndexKeyFactory.getPhysicalHostExtResAttrIndexKey(host, attr);
                }
            }
            return null;
        }

        /**
         * Equal keys mean the same typed value: with type INTEGER, stored "05" and new "5" both
         * parse to 5, so the host is left in place.
         */
        @Override
        public synchronized void handleUpdatedHost(PhysicalHost newHost) {
            PhysicalHostIndexKey oldKey = null, newKey = null;

            // lookup object to remove (by reverse lookup)
            oldKey = reverseLookupKey(newHost);

            if (newHost != null) {
                newKey = getIndexKey(newHost);
            }
            if (oldKey != null && newKey != null) {
                if (oldKey.equals(newKey))
                // it's the same, nothing has changed
                {
                    return;
                }
            }

            // key has changed
            // remove old entry for this object
            if (oldKey != null) {
                // Also reached when newKey is null because the host no longer has this attribute,
                // so the old entry is dropped and not replaced.
                hostIndex.remove(oldKey);
            }
            // now add new key
            if (newKey != null) {
                hostIndex.add(newKey);
            }
        }
    }

    /**
     * upper level host index map, maps external resource attribute name to physical host index
     */
	private final Map<String, PhysicalHostExtResAttrIndex> extResAttrIndex = new HashMap<String, PhysicalHostExtResAttrIndex>();
	
	public PhysicalHostExtResAttrsIndex(PhysicalHostIndexType indexType) {
		super(indexType);
	}

    @Override
    public synchronized void addHost(PhysicalHostIndexKey key) {
        // NOTE: key is actually of type PhysicalHostExtResAttrIndexKey here
        PhysicalHostExtResAttrIndexKey k = (PhysicalHostExtResAttrIndexKey)key;
        // A key without a name cannot be routed to a sub-index, so it is ignored.
        if (k.getExtResAttrName() == null) {
            return;
        }
        if (!extResAttrIndex.containsKey(k.getExtResAttrName()))
        // create an index if it doesn't exist yet
        {
            extResAttrIndex.put(k.getExtResAttrName(), new PhysicalHostExtResAttrIndex(this.getType(), k.getExtResAttrName()));
        }
        PhysicalHostIndex index = extResAttrIndex.get(k.getExtResAttrName());
        index.addHost(key);
    }

    @Override
    public synchronized void removeHost(PhysicalHostIndexKey key) {
    	PhysicalHostExtResAttrIndexKey k = (PhysicalHostExtResAttrIndexKey)key;
        if (k.getExtResAttrName() == null) {
            return;
        }
		// With no sub-index for the name there is nothing to remove, and none is created.
		PhysicalHostIndex index = extResAttrIndex.get(k.getExtResAttrName());
		if (index != null) {
			index.removeHost(key);
		}
	}
	
    @Override
    public synchronized void removeHost(PhysicalHostID id) {
    	// this removes the requested host from *all* of this index's 
    	// sub-indices
		Collection<PhysicalHostExtResAttrIndex> indices = extResAttrIndex.values();
		// Needed for deleted hosts, since handleUpdatedHost returns early on null.
		for (PhysicalHostExtResAttrIndex index : indices) {
			index.removeHost(id);
		}
	}
	
    @Override
    public synchronized void clear()
    {
    	// clear all sub indices
		Collection<PhysicalHostExtResAttrIndex> indices = extResAttrIndex.values();
		for (PhysicalHostExtResAttrIndex index : indices) {
			// Sub-indices are emptied but stay in the map, so later lookups by name still find
			// them.
			index.clear();
		}
    }

    @Override
    public synchronized int getNumHosts(List<? extends PhysicalHostIndexKey> keys) {
        int count = 0;
        // Each key's count is added to the total, and hosts matched by more than one key are not
        // removed from it.
        for (PhysicalHostIndexKey key : keys) {
            if (!(key instanceof PhysicalHostExtResAttrIndexKey)) {
                continue;
            }
            PhysicalHostExtResAttrIndexKey k = (PhysicalHostExtResAttrIndexKey)key;
            if (k.getExtResAttrName() == null) {
                continue;
            }
            PhysicalHostExtResAttrIndex phi = extResAttrIndex.get(k.getExtResAttrName());
            if (phi != null) {
                count += phi.getNumHosts(Arrays.asList(k));
            }
        }
        return count;
    }
    
	@Override
	public synchronized List<PhysicalHostID> getPhysicalHostSet(int startIndex, int endIndex, List<? extends PhysicalHostIndexKey> keys) {
		List<PhysicalHostID> result = new ArrayList<PhysicalHostID>();
		
		for (PhysicalHostIndexKey key : keys) {
            if (!(key instanceof PhysicalHostExtResAttrIndexKey)) {
                continue;
            }
            PhysicalHostExtResAttrIndexKey k = (PhysicalHostExtResAttrIndexKey)key;
            if (k.getExtResAttrName() == null) {
                continue;
            }
            PhysicalHostExtResAttrIndex phi = extResAttrIndex.get(k.getExtResAttrName());
            if (phi != null) {
                // startIndex and endIndex apply within each key's sub-index, not to the merged
                // list, so two keys can give a list longer than one range.
                List<PhysicalHostID> pids = phi.getPhysicalHostSet(startIndex, endIndex, Arrays.asList(k));
                for (PhysicalHostID pid : pids) {
                    // Linear scan of result; IDs keep the order in which the keys first yield
                    // them.
                    if (result.contains(pid))
                    // duplicates are not allowed
                    {
                        continue;
                    }
                    result.add(pid);
                }
            }
		}
		
		return result;
	}
	
	@Override
	public synchronized List<? extends PhysicalHostIndexKey> getKeys(CFUtilsConstants.CompareOp op, PhysicalHostIndexKey key) {
		if (key instanceof PhysicalHostExtResAttrIndexKey) {
			PhysicalHostExtResAttrIndexKey k = (PhysicalHostExtResAttrIndexKey)key;
			if (k.getExtResAttrName() == null) {
                // A nameless key has no sub-index to ask, so it matches nothing.
                return new ArrayList<PhysicalHostIndexKey>();
            }
			else {
				PhysicalHostIndex phi = extResAttrIndex.get(k.getExtResAttrName());
				if (phi != null) {
                    return phi.getKeys(op, k);
                }
			}
		}
		// Keys of another class, or names with no sub-index yet, also give an empty list.
		return new ArrayList<PhysicalHostIndexKey>();
	}

    /**
     * Every sub-index is visited, so one whose attribute newHost no longer has drops the host.
     */
    @Override
    public synchronized void handleUpdatedHost(PhysicalHost newHost) {
        // NOTE: a null value for newHost means that the host has been deleted

        // add new entry for host
        if (newHost == null) {
            // A deleted host is not removed here; removeHost(PhysicalHostID) drops it from every
            // sub-index.
            return;
        }
        Vector<ExternalResourceAttribute> extResAttrs = newHost.getExtResAttrs();
        if (extResAttrs != null) {
            for (ExternalResourceAttribute extResAttr : extResAttrs) {
                // Sub-indices for the host's attributes are created first, so the pass below can
                // add the host to new ones.
                if (!extResAttrIndex.containsKey(extResAttr.getName())) {
                    extResAttrIndex.put(extResAttr.getName(), new PhysicalHostExtResAttrIndex(getType(), extResAttr.getName()));
                }
            }
        }
        // Work grows with the number of attribute names ever seen, not with the host's own
        // attributes.
        for (PhysicalHostIndex hostIndex : extResAttrIndex.values()) {
            hostIndex.handleUpdatedHost(newHost);
        }
    }

    public synchronized PhysicalHostIndex getPhysicalHostIndexForAttr(String extResAttrName) {
        // Creates an empty sub-index on first request, so the result is never null.
        if (!extResAttrIndex.containsKey(extResAttrName)) {
            extResAttrIndex.put(extResAttrName, new PhysicalHostExtResAttrIndex(getType(), extResAttrName));
        }

        return extResAttrIndex.get(extResAttrName);
    }

    @Override
    public synchronized List<PhysicalHostID> sortPIDList(List<PhysicalHostID> unsortedList, PhysicalHostSortSpec sortSpec) {
        // The sort type holds the attribute name; with no sub-index for it the result is an empty
        // list, not the input list.
        PhysicalHostIndex hostIndex = extResAttrIndex.get(sortSpec.getExtResAttrSortType());
        if (hostIndex == null) {
            return new ArrayList<PhysicalHostID>();
        }

        // The inherited sortPIDList does not read sortSpec, so null is passed.
        return hostIndex.sortPIDList(unsortedList, null);
    }

}
