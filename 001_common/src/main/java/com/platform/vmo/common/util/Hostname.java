/*
 * Subclass that only forwards the hostname string to its parent constructor.
 */
package com.platform.vmo.common.util;

public class Hostname extends com.platform.cf.cfutils.utils.Hostname {
	private static final long serialVersionUID = 6L;

	public Hostname(String hostname) {
		super(hostname);
	}

}
