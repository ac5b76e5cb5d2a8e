/*
 * Checked exception for the external resource attribute service, built from a message, a cause, or
 * both, so callers can chain failures.
 */
package com.platform.vmo.common.resourceRequirement.externalResourceAttributeMgr;

public class ExternalResourceAttributeMgrException extends Exception {

	public ExternalResourceAttributeMgrException (String msg) {
		super(msg);
	}

	public ExternalResourceAttributeMgrException (Throwable cause) {
		super(cause);
	}

	public ExternalResourceAttributeMgrException (String msg, Throwable cause) {
		super(msg, cause);
	}

}
