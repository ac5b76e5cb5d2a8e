/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.configMgr;

/**
 * Raised when configuration can not be read or written.
 */
public class ConfigException extends Exception {
	private static final long serialVersionUID = 1L;

	public ConfigException(String message) {
		super(message);
	}
}
