/*
 * Checked exception carrying a message and an optional cause for log-management failures.
 */
package com.platform.vmo.common.logMgr;

public class LogMgrException extends Exception {
	public LogMgrException(String msg) {
		super(msg);
	}
	
	public LogMgrException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
