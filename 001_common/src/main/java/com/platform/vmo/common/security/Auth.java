package com.platform.vmo.common.security;

import com.platform.security.common.data.BaseAuth;

/**
 * This class contains authentication information including user name,
 * role, token and user authentication id, it's assumed that user name
 * can be used as the user id for authentication
 * 
 */
public interface Auth extends BaseAuth {

	
}
