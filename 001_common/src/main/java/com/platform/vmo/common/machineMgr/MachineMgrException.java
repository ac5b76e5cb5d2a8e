/*
 * Checked base exception for machine-manager operations, built from a message, a cause or both.
 */
package com.platform.vmo.common.machineMgr;

public class MachineMgrException extends Exception{
	public MachineMgrException (String msg) { 
		super(msg);
	}
	
	public MachineMgrException (String msg, Throwable cause) { 
		super(msg, cause);
	}
	
	public MachineMgrException (Throwable cause) { 
		super(cause);
	}	
}
