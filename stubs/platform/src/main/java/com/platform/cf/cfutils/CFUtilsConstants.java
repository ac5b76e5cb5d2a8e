/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils;

/**
 * Constants shared by the framework.
 */
public class CFUtilsConstants {

	/** Comparison operators of the index filters; EQUAL_TO is the exact match. */
	public enum CompareOp {
		EQUAL_TO, GREATER_THAN, GREATER_THAN_EQUAL_TO, LESS_THAN, LESS_THAN_EQUAL_TO
	}

	/** The roles a user may have. */
	public enum Role {
		CLUSTER_ADMIN_ROLE, CONSUMER_ADMIN_ROLE, USER_ROLE
	}
}
