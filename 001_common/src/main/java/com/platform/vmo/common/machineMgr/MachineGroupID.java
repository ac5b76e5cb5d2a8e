package com.platform.vmo.common.machineMgr;

import java.io.Serializable;

/**
 * A class representing a machine group id.
 */
public class MachineGroupID implements Serializable {
	private static final long serialVersionUID = 1L;

	private String uniqueID;

	/**
	 * Constructor: Use the given string to initialize the MachineGroupID object.
	 */
	public MachineGroupID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	public String getUniqueID() {
		return this.uniqueID;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.uniqueID;
	}
}
