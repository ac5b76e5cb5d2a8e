package com.platform.vmo.common.resourceGroupMgr;

/**
 * Application exception class for exceptions related to resource group
 * manager. This is a checked exception.
 */
public class ResourceGroupMgrException extends Exception {

	private static final long serialVersionUID = 1;

	public ResourceGroupMgrException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying cause, so its stack trace travels with this exception.
	 */
	public ResourceGroupMgrException(String message, Throwable cause) {
		super(message, cause);
	}
}
