package com.platform.vmo.common.adapterMgr;

import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;

/**
 * A class representing an adapter parameter.
 *
 */
public class AdapterParam implements Serializable {
	private static final long serialVersionUID = 0x0004L;

    /** instance param id */
    private String id;

    /** instance param name */
    private String name;

    /** instance param value */
    private String value;

    /** instance param description */
    private String description;


    /** instance param type (text, filename, etc) */
    private VMOConstants.PMParamTypes type = VMOConstants.PMParamTypes.Text;

    /** is password? */
    private boolean isPassword = false;

    /** is optional? (true if value can be an empty string) */
    private boolean isOptional = false;

    /** can the value be updated? */
    private boolean isUpdateable = true;
    
    /**
     * Constructor
     */
    public AdapterParam() {
	}
	
	/**
     * Constructor: Use the other given AdapterParam to initialize the new AdapterParam object.
     * 
     * @param p - The adapter param to use to init the new object.
     */
    public AdapterParam(AdapterParam p) {
    	// Field-by-field copy. Every field is a String, an enum or a primitive, so the copy shares
    	// no mutable state with p.
    	this.id = p.id;
    	this.name = p.name;
    	this.value = p.value;
    	this.type = p.type;
    	this.description = p.description;
    	this.isPassword = p.isPassword;
    	this.isOptional = p.isOptional;
    	this.isUpdateable = p.isUpdateable;
	}
    
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public VMOConstants.PMParamTypes getType() {
		return type;
	}

	public void setType(VMOConstants.PMParamTypes type) {
		this.type = type;
	}

	public boolean isPassword() {
		return isPassword;
	}

	public void setIsPassword(boolean isPassword) {
		this.isPassword = isPassword;
	}

	public boolean isOptional() {
		return isOptional;
	}

	public void setIsOptional(boolean isOptional) {
		this.isOptional = isOptional;
	}

	public boolean isUpdateable() {
		return isUpdateable;
	}

	public void setIsUpdateable(boolean isUpdateable) {
		this.isUpdateable = isUpdateable;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		
		// The value is masked for password params so params can be logged. A type set to null
		// makes this throw NullPointerException.
		return	"Param: " +
			"id=" + this.id +
			", name=" + this.name +
			", value=" + (this.isPassword() ? "********" : this.value) +
			", desc=" + this.description +
			", type=" + this.type.toString() +
			", isPassword=" + Boolean.toString(this.isPassword) +
			", isOptional=" + Boolean.toString(this.isOptional) +
			", isUpdateable=" + Boolean.toString(this.isUpdateable);
	}

}
