package com.platform.vmo.common.indexMgr;

/**
 * ObjIndexKey classes contain the indexing fields for objects stored as values in ObjIndex.
 * 
 * When using ObjIndex, objects are inserted with an ObjIndexKey instance matched to that object.
 * The key is then used to infer whether one object lies before or after another in the index. The
 * helper methods compareTo() and equals() implemented by ObjIndexKey subclasses aid in that regard.
 * 
 * The constructor of an ObjIndexKey instance must take as an input the object it is indexing.
 * 
 * <T> - the object type to be indexed.
 * 
 *
 */
public abstract class ObjIndexKey<T> implements Comparable<ObjIndexKey<T>>{

    private T myObj;

    /**
     * ObjIndex reads this object to fill its reverse table.
     */
    public ObjIndexKey(T theObj) {
        myObj = theObj;
    }

    /**
     * This is an overload, not Object.equals, so HashMap and HashSet never call it;
     * ObjIndex.getKeys does.
     */
    abstract public boolean equals(ObjIndexKey<T> other);

    /**
     * ObjIndex orders and finds keys by this alone; keys that return 0 share one entry.
     */
    abstract public int compareTo(ObjIndexKey<T> other);
    
    public T getObj() {
        return myObj;
    }

}
