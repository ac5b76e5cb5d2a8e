/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.security.common;

/**
 * Constants of the security framework.
 */
public class SecurityConstants {

	/** Permissions the framework defines itself. */
	public enum InternalPermission {
		cloudAdminOnlyOp
	}

	/** Roles the framework defines itself. */
	public enum InternalRole {
		ClusterAdmin
	}
}
