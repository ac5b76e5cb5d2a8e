/*
 * Adds no state to ResourceGroupMgrException, so callers can catch it on its own or through the
 * parent type.
 */
package com.platform.vmo.common.resourceGroupMgr;

public class ResourceGroupNotFoundException extends ResourceGroupMgrException {

	private static final long serialVersionUID = 1;

	public ResourceGroupNotFoundException(String message) {
		super(message);
	}

	public ResourceGroupNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

}
