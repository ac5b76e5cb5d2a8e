package com.platform.vmo.common.adapterMgr;

import java.io.Serializable;

/**
 * A class representing an adapter id.
 *
 */
public class AdapterID implements Serializable {
	private static final long serialVersionUID = 0x0004L;

    /** Adapter id */
    private String id;
    
    
    /**
     * Constructor
     */
    public AdapterID() {
	}
	
	/**
     * Constructor: Use the given id string to initialize the AdapterID object.
     * 
     * @param s - String to use as the id value.
     */
    public AdapterID(String s) {
		this.id = s;
	}
    
    /**
     * Constructor: Use the given id to initialize the AdapterID object.
     * 
     * @param a - AdapterID to use to initialize the new AdapterID.
     */
    public AdapterID(AdapterID a) {
    	// Shares the same id string. A null source throws NullPointerException.
    	this.id = a.id;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns null when no id has been set.
		return this.id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null id throws NullPointerException here and in equals, so set the id before hashing
		// or comparing.
		final int prime = 31;
		int result = 1;
		result = prime * result + this.id.hashCode();
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AdapterID other = (AdapterID) obj;
		if (!this.id.equals(other.getId()))
			return false;
		return true;
	}
    
        
}
