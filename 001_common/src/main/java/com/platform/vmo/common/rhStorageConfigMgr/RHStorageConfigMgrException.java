/*
 * Checked exception for the storage configuration service, carrying a message and optionally the
 * underlying cause.
 */
package com.platform.vmo.common.rhStorageConfigMgr;

public class RHStorageConfigMgrException extends Exception {

	private static final long serialVersionUID = 1L;

	public RHStorageConfigMgrException(String msg){
		super(msg);
	}
	
	public RHStorageConfigMgrException(String msg, Throwable cause){
		super(msg, cause);
	}
}
