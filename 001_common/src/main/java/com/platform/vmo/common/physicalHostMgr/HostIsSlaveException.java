/*
 * Checked exception carrying a message, thrown for a slave host.
 */
package com.platform.vmo.common.physicalHostMgr;

public class HostIsSlaveException extends Exception{
	public HostIsSlaveException(String s){
		super(s);
	}
}
