/*
 * Checked exception with a message and an optional cause, raised for logical template management
 * failures.
 */
package com.platform.vmo.common.logicalTemplateMgr;

public class LogicalTemplateMgrException extends Exception {
	private static final long serialVersionUID = 1L;
	
	public LogicalTemplateMgrException(String msg) {
		super(msg);
	}

	public LogicalTemplateMgrException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
