/*
 * Checked exception that the external resource update methods declare beside their errors; it
 * holds a message, a cause, or both.
 */
package com.platform.vmo.common.resourceRequirement.externalResourceAttributeMgr;

public class ExternalResourceWarnInfo extends Exception {
	private static final long serialVersionUID = 1L;

	public ExternalResourceWarnInfo (String msg) {
		super(msg);
	}

	public ExternalResourceWarnInfo (Throwable cause) {
		super(cause);
	}

	public ExternalResourceWarnInfo (String msg, Throwable cause) {
		super(msg, cause);
	}

}
