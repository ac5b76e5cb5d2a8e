/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.log4VO.client;

import java.io.Serializable;

/**
 * Criteria of an event search.
 */
public class EventSearchObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
