/*
 * Checked exception raised with a message when host authentication fails.
 */
package com.platform.vmo.common.physicalHostMgr;

public class HostAuthFailedException extends Exception {
	public HostAuthFailedException(String s){
		super(s);
	}
}
