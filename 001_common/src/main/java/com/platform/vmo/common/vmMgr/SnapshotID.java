/*
 * Value object naming a VM snapshot by an int number; equality and hash use that number alone.
 */
package com.platform.vmo.common.vmMgr;

import java.io.Serializable;

/**
 * Identifies a snapshot of a VM by its number.
 */
public class SnapshotID implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;

	public SnapshotID(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}

	@Override
	public int hashCode() {
		// The number itself serves as the hash, consistent with equals.
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SnapshotID && ((SnapshotID) obj).id == id;
	}
}
