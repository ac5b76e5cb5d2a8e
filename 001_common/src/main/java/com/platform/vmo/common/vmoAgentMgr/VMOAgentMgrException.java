/*
 * Checked exception for agent manager errors, built from a message alone or from a message and its
 * underlying cause.
 */
package com.platform.vmo.common.vmoAgentMgr;

public class VMOAgentMgrException extends Exception {

	public VMOAgentMgrException(String msg) {
		super(msg);
	}

	public VMOAgentMgrException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
