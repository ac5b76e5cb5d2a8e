/*
 * Adapter holds one adapter's id, descriptive fields, parameter list, enabled flag, connection
 * state and version as a Serializable value. Two constructors build deep copies, and one of them
 * rebuilds the parameter list from a template list for merges. Equality and hashing use only the
 * id, so adapters compare equal whenever their ids match, whatever their other fields hold.
 */
package com.platform.vmo.common.adapterMgr;

import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class representing an adapter.
 *
 */
public class Adapter implements Serializable {
	private static final long serialVersionUID = 0x0004L;

    /** Adapter id */
    private AdapterID id;

    /** Adapter name */
    private String name;

    /** Adapter description */
    private String description;

    /** Adapter type */
    private String type;

    /** Adapter parameters */
    private List<AdapterParam> params;

    /** Adapter directory */
    private String adapterDir;
    
    /** Is the adapter enabled? */
    private boolean isEnabled = true;

    /** Adapter connection state */
    private VMOConstants.AdapterConnectionStates connectState = VMOConstants.AdapterConnectionStates.Unknown;
    
    /** Adapter version */
    private String version = "";
    
        
    /**
     * Constructor 
     */
    public Adapter() {
	}
	
	/**
     * Constructor: Copy the given adapter.
     * 
     * @param a - The adapter to copy.
     */
    public Adapter(Adapter a) {
    	// The id and each parameter are copied into new objects, so later edits to the copy leave
    	// the source untouched. connectState is not copied, so the copy starts as Unknown.
    	if (a.id != null) {
    		this.id = new AdapterID(a.id);
    	}
    	this.name = a.name;
    	this.description = a.description;
    	this.type = a.type;
    	this.adapterDir = a.adapterDir;
    	this.isEnabled = a.isEnabled;
    	this.version = a.version;
    	    	
    	// params is always a non-null list after copying, and it is empty when the source has
    	// none.
    	this.params = new ArrayList<AdapterParam>();
    	if (a.params != null) {
	    	for (AdapterParam p : a.params) {
	    		this.params.add(new AdapterParam(p));
	    	}
    	}
	}

    /**
     * Constructor: For use with merge operations: Copy of allKeyParams with values filled in by a.
     * @param a
     * @param allKeyParms
     */
    public Adapter(Adapter a, List<AdapterParam> allKeyParms) {
    	if (a.id != null) {
    		this.id = new AdapterID(a.id);
    	}
    	this.name = a.name;
    	this.description = a.description;
    	this.type = a.type;
    	this.adapterDir = a.adapterDir;
    	this.isEnabled = a.isEnabled;
    	this.version = a.version;
    	    	
    	// The result has exactly the entries of allKeyParms, in their order. Each template is
    	// copied and takes the value of the first parameter in a with the same id, keeping its
    	// template value when none matches, and parameters of a that are absent from the template
    	// are dropped. For example, template [host, port] and a.params [port=8080, extra=x] give
    	// [host, port=8080]. A null template leaves an empty list.
    	this.params = new ArrayList<AdapterParam>();
    	if (allKeyParms != null) {
	    	for (AdapterParam p : allKeyParms) {
	    		AdapterParam p2 = new AdapterParam(p);
	    		
	    		if (a.params != null) {
		    		for (AdapterParam pp : a.params) {
		    			if (p2.getId().equals(pp.getId())) {
		    				p2.setValue(pp.getValue());
		    				break;
		    			}
		    		}
	    		}
	    		this.params.add(p2);
	    	}
    	}    	    	    	
	}
    
	public AdapterID getId() {
		return id;
	}

	public void setId(AdapterID id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the internal list itself, so callers that change it change this adapter.
	 */
	public List<AdapterParam> getParams() {
		return params;
	}

	/**
	 * Stores the given list by reference, without copying.
	 */
	public void setParams(List<AdapterParam> params) {
		this.params = params;
	}

	public String getAdapterDir() {
		return adapterDir;
	}

	public void setAdapterDir(String adapterDir) {
		this.adapterDir = adapterDir;
	}

	/**
	 * @return the isEnabled
	 */
	public boolean getIsEnabled() {
		return isEnabled;
	}

	/**
	 * @param isEnabled the isEnabled to set
	 */
	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * @return the connectState
	 */
	public VMOConstants.AdapterConnectionStates getConnectState() {
		return connectState;
	}

	/**
	 * @param connectState the connectState to set
	 */
	public void setConnectState(VMOConstants.AdapterConnectionStates connectState) {
		this.connectState = connectState;
	}

	@Override
	public int hashCode() {
		// The hash depends only on id, matching equals: a null id gives 31, otherwise it is 31
		// plus the id's hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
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
		Adapter other = (Adapter) obj;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// connectState is left out. Parameter values flagged as passwords print masked because
		// AdapterParam.toString hides them.
		String s = "Adapter: " +
			"id=" + this.id +
			", name=" + this.name +
			", version=" + this.version +
			", desc=" + this.description +
			", type=" + this.type +
			", params=" + this.params +
			", enabled=" + (this.isEnabled ? "T" : "F") +
			", adapterDir=" + this.adapterDir;
		
		return s;
	}

	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	
	
}
