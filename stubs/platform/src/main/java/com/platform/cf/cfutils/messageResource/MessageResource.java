/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.messageResource;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Looks messages up by key in a resource bundle and formats their arguments.
 */
public class MessageResource {
	private final ResourceBundle bundle;

	/**
	 * @param bundleBase base name of the bundle, as ResourceBundle.getBundle takes it
	 */
	public MessageResource(String bundleBase) {
		this.bundle = ResourceBundle.getBundle(bundleBase);
	}

	public String getMessage(String key, Object[] args) {
		return MessageFormat.format(bundle.getString(key), args);
	}
}
