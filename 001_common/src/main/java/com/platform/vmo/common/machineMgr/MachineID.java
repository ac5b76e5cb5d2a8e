/*
 * Abstract serializable machine identifier whose ordering, equality, hashing and string form all
 * derive from the subclass's ID string.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;

public abstract class MachineID implements Serializable, Comparable<MachineID> {
	private static final long serialVersionUID = 1L;

	public abstract VMOConstants.MachineType getMachineType();
	public abstract String getIDString();
	
	public int compareTo(MachineID other) {
		// A null other or a null ID string ranks lowest: null against null gives 0, null against
		// "a" gives -1, and "a" against null gives 1.
		boolean isOtherNull = (other == null) || (other.getIDString() == null);
		String id = getIDString();
		if (id == null) {
			return (isOtherNull)? 0 : -1;
		}
		if (isOtherNull) {
			return 1;
		}
		return id.compareTo(other.getIDString());
	}
	
	public static boolean isEmpty(MachineID id) {
		final String s = (id == null)? null : id.getIDString();
		return s == null || s.length() < 1;
	}
	
	@Override
	public String toString() {
		return getIDString();
	}

	@Override
	public int hashCode() {
		String id = getIDString();
		// With no ID string, falls back to identity hashing, consistent with equals, under which
		// such an ID equals only itself.
		return (id == null)? super.hashCode() : id.hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		String id = getIDString();
		return (id == null)? false : id.equals(((MachineID) obj).getIDString());
	}
}
