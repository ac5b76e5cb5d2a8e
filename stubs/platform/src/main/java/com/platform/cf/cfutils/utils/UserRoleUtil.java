/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.utils;

import com.platform.cf.cfutils.CFUtilsConstants;

/**
 * Holds the framework role that a subclass maps a role name onto.
 */
public class UserRoleUtil {
	protected CFUtilsConstants.Role actualRole;

	public UserRoleUtil() {
	}
}
