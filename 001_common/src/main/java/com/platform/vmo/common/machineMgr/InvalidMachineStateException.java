/*
 * Machine-manager exception subtype, carrying only a message, for invalid machine state errors.
 */
package com.platform.vmo.common.machineMgr;

public class InvalidMachineStateException extends MachineMgrException {
	private static final long serialVersionUID = 1L;
	
	public InvalidMachineStateException(String msg) {
		super(msg);
	}
}
