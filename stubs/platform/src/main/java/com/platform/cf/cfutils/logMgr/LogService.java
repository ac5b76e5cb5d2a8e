/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.logMgr;

/**
 * A logger.
 */
public class LogService {

	/** Level of a logger. */
	public enum LogLevel {
	}
}
