/*
 * Checked exception thrown by the agent operations. The two-string constructor joins code and
 * message as "code: message", so ("E1", "bad") gives "E1: bad".
 */
package com.platform.vmo.elasterAgent.base;

public class AgentException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public AgentException(String errorCode, String errorMsg){
		super(errorCode + ": " + errorMsg);
	}

	public AgentException(String errorMsg, Exception cause) {
		super(errorMsg, cause);
	}

	public AgentException(Exception cause) {
		super(cause);
	}

	public AgentException(String errorMsg) {
		super(errorMsg);
	}
}
