/*
 * Subclass that only forwards the uuid string to its parent constructor.
 */
package com.platform.vmo.common.util;

public class UUID extends com.platform.cf.cfutils.utils.UUID {
	private static final long serialVersionUID = 2L;

	public UUID(String uuid) {
		super(uuid);
	}

}
