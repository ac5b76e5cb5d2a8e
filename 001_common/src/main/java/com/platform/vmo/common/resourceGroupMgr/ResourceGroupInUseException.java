/*
 * Checked subclass of ResourceGroupMgrException with only constructors, so handlers for the parent
 * type also catch it.
 */
package com.platform.vmo.common.resourceGroupMgr;

public class ResourceGroupInUseException extends ResourceGroupMgrException {

	private static final long serialVersionUID = 1;

	public ResourceGroupInUseException(String message) {
		super(message);
	}

	public ResourceGroupInUseException(String message, Throwable cause) {
		super(message, cause);
	}

}
