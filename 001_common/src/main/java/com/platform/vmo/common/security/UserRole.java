/*
 * Translates this product's role names into the shared utility role constants held by the
 * UserRoleUtil base class.
 */
package com.platform.vmo.common.security;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.cf.cfutils.utils.UserRoleUtil;
import com.platform.vmo.common.VMOConstants;

public class UserRole extends UserRoleUtil {
	public UserRole(String role) {
		super();
		// Matching is exact; an unknown name leaves actualRole as the superclass constructor set
		// it, and a null role throws NullPointerException here.
		if(role.equals(VMOConstants.VMO_CLUSTER_ADMIN_ROLE))
			actualRole = CFUtilsConstants.Role.CLUSTER_ADMIN_ROLE;
		else if(role.equals(VMOConstants.VMO_USER_ROLE))
			actualRole = CFUtilsConstants.Role.USER_ROLE;
		else if(role.equals(VMOConstants.VMO_CONSUMER_ADMIN_ROLE))
			actualRole = CFUtilsConstants.Role.CONSUMER_ADMIN_ROLE;
	}

}
