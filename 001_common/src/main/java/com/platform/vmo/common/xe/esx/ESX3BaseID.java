package com.platform.vmo.common.xe.esx;

import java.io.Serializable;

/**
 * Base of the ESX IDs: an ESX object id string.
 */
public class ESX3BaseID implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Constructor: Use the given string to initialize the ESX3BaseID object.
	 */
	public ESX3BaseID(String id) {
		this.id = id;
	}

	public String getID() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.id;
	}
}
