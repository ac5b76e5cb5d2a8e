/*
 * Checked exception for storage repository operations, holding a message and optional cause.
 */
package com.platform.vmo.common.storageRepoMgr;

public class StorageRepoMgrException extends Exception {

	public StorageRepoMgrException(String msg){
		super(msg);
	}
	public StorageRepoMgrException(String msg , Throwable cause){
		super(msg,cause);
	}
}
