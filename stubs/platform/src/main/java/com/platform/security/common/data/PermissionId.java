/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.security.common.data;

import java.io.Serializable;
import java.util.Objects;

/**
 * Names a permission; equal and hashed by that name.
 */
public class PermissionId implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String permissionName;

	public PermissionId(String permissionName) {
		this.permissionName = permissionName;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof PermissionId && Objects.equals(permissionName, ((PermissionId) obj).permissionName);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(permissionName);
	}

	@Override
	public String toString() {
		return permissionName;
	}
}
