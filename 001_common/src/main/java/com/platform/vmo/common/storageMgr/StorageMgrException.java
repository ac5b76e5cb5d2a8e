/*
 * Checked exception for NFS folder storage operations, carrying a message and optionally a cause.
 */
package com.platform.vmo.common.storageMgr;

public class StorageMgrException extends Exception {
	private static final long serialVersionUID = 1L;

	public StorageMgrException(String msg) {
		super(msg);
	}

    public StorageMgrException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
