package com.platform.vmo.common.resourceGroupMgr;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a resource group by name.
 */
public class ResourceGroupID implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;

	/**
	 * Constructor: Use the given string to initialize the ResourceGroupID object.
	 */
	public ResourceGroupID(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.name);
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
		return Objects.equals(this.name, ((ResourceGroupID) obj).name);
	}
}
