package com.platform.vmo.common.security;

import java.io.Serializable;

/**
 * A request to authenticate, answered with an Auth.
 */
public class AuthReq implements Serializable {
	private static final long serialVersionUID = 1L;
}
