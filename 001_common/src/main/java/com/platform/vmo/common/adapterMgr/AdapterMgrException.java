/*
 * Checked base exception for adapter manager failures, carrying a message and optionally the
 * underlying cause.
 */
package com.platform.vmo.common.adapterMgr;

public class AdapterMgrException extends Exception {
	private static final long serialVersionUID = 0x0001;

	public AdapterMgrException(String msg) {
		super(msg);
	}
	
	public AdapterMgrException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
}
