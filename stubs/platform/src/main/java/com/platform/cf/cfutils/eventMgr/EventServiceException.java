/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.eventMgr;

/**
 * Raised by the event service.
 */
public class EventServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public EventServiceException(String msg) {
		super(msg);
	}

	public EventServiceException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
