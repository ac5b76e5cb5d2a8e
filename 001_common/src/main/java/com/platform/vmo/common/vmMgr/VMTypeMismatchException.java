/*
 * Checked failure under VMMgrException; both constructors pass the message and optional cause
 * straight to it.
 */
package com.platform.vmo.common.vmMgr;

public class VMTypeMismatchException extends VMMgrException {
	public VMTypeMismatchException(String msg) {
		super(msg);
	}

	public VMTypeMismatchException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
