/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.logMgr;

import java.io.Serializable;

/**
 * Identifies a logger.
 */
public class LogId implements Serializable {
	private static final long serialVersionUID = 1L;
}
