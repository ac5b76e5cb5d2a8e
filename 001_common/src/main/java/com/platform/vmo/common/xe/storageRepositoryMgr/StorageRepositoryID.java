package com.platform.vmo.common.xe.storageRepositoryMgr;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a storage repository.
 */
public class StorageRepositoryID implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Constructor: Use the given string to initialize the StorageRepositoryID object.
	 */
	public StorageRepositoryID(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.id);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		return Objects.equals(this.id, ((StorageRepositoryID) obj).id);
	}
}
