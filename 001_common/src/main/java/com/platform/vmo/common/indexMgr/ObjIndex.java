package com.platform.vmo.common.indexMgr;

import com.platform.cf.cfutils.CFUtilsConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * ObjIndex is a template data structure supports getting objects from the structure based on any Comparable key class.
 * During insertion, objects can be paired with classes extending ObjIndexKey to help index the objects. By extending the
 * ObjIndexKey class, an indexing scheme can be devised which allows objects to be retrieved from the data structure in
 * a specified order. For example, Machine objects can be inserted into an ObjIndex<Machine> instance and indexed on their
 * fullName properties. Following that, ObjIndex.getList() can return Machine objects in alphabetical order.
 * 
 * <T> - the object type to store.
 * 
 * 
 */
public class ObjIndex<T> {

    /**
     * Keys are ordered and matched by compareTo, so keys that compare as 0 share one set. Objects
     * under equal keys come back in HashSet order, which is unspecified.
     */
    private final TreeMap<ObjIndexKey<T>, Set<T>> index = new TreeMap<ObjIndexKey<T>, Set<T>>();
    /**
     * Maps each non-null object to the key it was last added with; remove(T) and reverseLookup
     * depend on it.
     */
    private final HashMap<T, ObjIndexKey<T>> reverseTable = new HashMap<T,ObjIndexKey<T>>();

    /**
     * Adds a key to this ObjIndex instance. The underlying object-key mapping is preserved and is used when retrieving objects in getList().
     * 
     * @param key
     */
    public void add(ObjIndexKey<T> key) {
        // An object already added under a different key stays in the old key's set; remove it
        // first to move it.
        Set<T> list = index.get(key);
        if (list == null) {
            list = new HashSet<T>();
        }

        list.add(key.getObj());
        index.put(key, list);
        // A null object enters the set but not the reverse table, so only remove(key) can take it
        // out.
        if (key.getObj() != null)
            reverseTable.put(key.getObj(), key);
    }

    /**
     * Removes an object stored by key and removes the object-key mapping.
     * 
     * @param key
     */
    public void remove(ObjIndexKey<T> key) {
        if (key.getObj() != null)
            reverseTable.remove(key.getObj());
        Set<T> list = index.get(key);
        if(list == null) {
            return;
        }
        list.remove(key.getObj());
        // Empty sets are dropped so that getKeys and item counts only see keys that hold objects.
        if(list.isEmpty()) {
            index.remove(key);
        }
    }
    
    @SuppressWarnings("unchecked")
    public ObjIndexKey<T> reverseLookup(T obj) {
    	return reverseTable.get(obj);
    }

    /**
     * Removes an object by reverse lookup. Does nothing if the object is not in the index.
     * @param obj
     */
    @SuppressWarnings("unchecked")
    public void remove(T obj) {
    	ObjIndexKey<T> objKey = reverseTable.get(obj);
    	if (objKey == null)
    		return;
    	
        // If the key's ordering reads fields of obj that changed since add, this lookup misses and
        // only the reverse entry is removed.
        Set<T> list = index.get(objKey);
        if(list != null) {
            list.remove(obj);
            if(list.isEmpty()) {
                index.remove(objKey);
            }
        }
        reverseTable.remove(obj);
    }

    /**
     * Removes all objects from this ObjIndex.
     */
    public void clear() {
        index.clear();
        reverseTable.clear();
    }

    /**
     * Returns the number of items in this ObjIndex.
     * 
     * @return
     */
    public int getNumItems() {
        return getNumItems(index.keySet());
    }
    
    /**
     * Returns the number of items in the ObjIndex object for the given keys. If no keys are specified (i.e., keys is null), it
     * returns the number of items for all keys in the index.
     * 
     * @param keys
     * @return
     */
    public int getNumItems(Collection<? extends ObjIndexKey<T>> keys) {
        int count = 0;
        // Keys absent from the index count as zero; a key listed twice counts twice.
        for (ObjIndexKey<T> key : (keys != null ? keys : index.keySet())) {
            Set<T> list = index.get(key);
            if (list == null) {
                continue;
            }
            count += list.size();
        }
        return count;
    }

    /**
     * Returns the items of unsorted in the order of their keys in this index.
     * Items not present in the index are left out.
     * 
     * @param unsorted
     * @return
     */
    public List<T> sortList(Collection<T> unsorted) {
        // With zero or one item, the input is copied back without checking membership. Otherwise,
        // items not in the index, nulls and repeats are dropped.
        if (unsorted == null || unsorted.size() <= 1)
            return unsorted == null ? new ArrayList<T>() : new ArrayList<T>(unsorted);

        List<T> sortedList = new ArrayList<T>();
        Map<T, T> myMap = new HashMap<T, T>();
        for (T item : unsorted) {
            myMap.put(item, item);
        }

        // Walks the whole index, so cost grows with index size rather than input size.
        for (ObjIndexKey<T> key : index.keySet()) {
            Set<T> items = index.get(key);
            if (items == null) {
                continue;
            }

            Iterator<T> iter = items.iterator();
            while (iter.hasNext()) {
                T item = iter.next();
                if (myMap.get(item) != null)
                    sortedList.add(item);
            }
        }

        return sortedList;
    }

    /**
     * Returns objects from startIndex to endIndex derived from the object-key mapping. Objects are stored in ascending order according
     * to their keys. If specified, keys contains the set of keys to get objects for. If keys is null, all objects are considered.
     * If both startIndex and endIndex are -1, all objects are returned.
     * @param startIndex
     * @param endIndex
     * @param keys
     * @return
     */
    public List<T> getList(int startIndex, int endIndex, List<? extends ObjIndexKey<T>> keys) {
        List<T> toReturn = new ArrayList<T>();

        int curIndex = 0;
        Collection<? extends ObjIndexKey<T>> myKeys;
        if(keys != null) {
            myKeys = keys;
        } else {
            myKeys = index.keySet();
        }
        int totalItems = getNumItems(myKeys);
        
        // Checked before -1 is handled. -1,-1 means everything, and a start of -1 with a set end
        // behaves like 0.
        if (startIndex > endIndex)
            return toReturn;
        if (startIndex == -1 && endIndex == -1) {
            startIndex = 0;
            endIndex = totalItems - 1;
        }
        // When the index is empty, endIndex ends as -1 and the next check returns an empty list.
        if (endIndex >= totalItems)
            endIndex = totalItems - 1;
        if (startIndex > endIndex)
            return toReturn;

        // Keys are walked in the caller's order. Example: for sets of sizes 2, 1 and 3 and range
        // 2..4, the first set is skipped whole, then the second set's item and two items of the
        // third are taken.
        for (ObjIndexKey<T> key : myKeys) {
            if (curIndex > endIndex)
                break;
            Set<T> items = index.get(key);
            if (items == null) {
                continue;
            }

            // Whole sets before startIndex are skipped by their size, without iterating.
            if (startIndex >= curIndex + items.size()) {
                curIndex += items.size();
                continue;
            }

            Iterator<T> iter = items.iterator();
            while (iter.hasNext() && curIndex <= endIndex) {
                if (curIndex < startIndex) {
                    iter.next();
                    ++curIndex;
                } else {
                    toReturn.add(iter.next());
                    ++curIndex;
                }
            }

        }

        return toReturn;
    }

    public List<T> getList(int startIndex, int endIndex) {
        List<ObjIndexKey<T>> keys = new ArrayList<ObjIndexKey<T>>();
        // Copied into a list because the three-argument form takes a List; order stays ascending.
        keys.addAll(index.keySet());
        
        return getList(startIndex, endIndex, keys);
    }

    /**
     * Returns the keys associated with all objects that satisfy constraints specified by op and key.
     * @param op
     * @param key
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<? extends ObjIndexKey<T>> getKeys(CFUtilsConstants.CompareOp op, ObjIndexKey<T> key) {
        List<ObjIndexKey<T>> keyList = new ArrayList<ObjIndexKey<T>>();
        switch (op) {
        case GREATER_THAN_EQUAL_TO:
            keyList.addAll(index.tailMap(key).keySet());
            break;
        case GREATER_THAN:
            keyList.addAll(index.tailMap(key).keySet());
            // Uses the subclass's equals(ObjIndexKey) overload; if it disagrees with compareTo, an
            // equal-ranked key can stay in the result.
            if (keyList.isEmpty() == false && keyList.get(0).equals(key))
                keyList.remove(0);
            break;
        case LESS_THAN:
            keyList.addAll(index.headMap(key).keySet());
            break;
        case LESS_THAN_EQUAL_TO:
            keyList.addAll(index.headMap(key).keySet());
            // Adds the given key rather than the stored one; both compare equal, so index lookups
            // find the same set.
            if (index.containsKey(key))
                keyList.add(key);
            break;
        default:
            // Any other operator is treated as an exact match.
            if (index.containsKey(key))
                keyList.add(key);
            break;
        }
        return keyList;
    }

    /**
     * Returns the keys of all objects in the interval between fromKey and toKey. includeLow specificies whether to include the keys
     * of all objects that are equal to fromKey. includeHigh specifies whether to include the keys of all objects that are equal to toKey.
     * @param fromKey
     * @param includeLow
     * @param toKey
     * @param includeHigh
     * @return
     */
    public List<? extends ObjIndexKey<T>> getKeys(ObjIndexKey<T> fromKey, boolean includeLow, ObjIndexKey<T> toKey, boolean includeHigh) {
        List<ObjIndexKey<T>> keyList = new ArrayList<ObjIndexKey<T>>();
        // subMap includes fromKey and excludes toKey; a fromKey above toKey makes TreeMap throw
        // IllegalArgumentException.
        keyList.addAll(index.subMap(fromKey, toKey).keySet());
        
        if (includeLow == false && keyList.isEmpty() == false && keyList.get(0).equals(fromKey))
            keyList.remove(0);
        
        if (includeHigh && index.containsKey(toKey))
            keyList.add(toKey);
        
        return keyList;
    }
    
    
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        Iterator<Map.Entry<ObjIndexKey<T>, Set<T>>> iter = index.entrySet().iterator();
        StringBuffer str = new StringBuffer();
        while (iter.hasNext()) {
            Map.Entry<ObjIndexKey<T>, Set<T>> ent = iter.next();
            str.append(ent.getKey().toString());
            str.append(": ");
            // Each line reads as the key, a colon, then objects each followed by a comma; a null
            // object throws NullPointerException here.
            for (T t : ent.getValue())
                str.append(t.toString()).append(",");
            str.append("\n");
        }
        return str.toString();
    }

}
