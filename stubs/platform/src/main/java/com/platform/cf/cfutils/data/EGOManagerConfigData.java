/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.data;

/**
 * Configuration data of the EGO manager.
 */
public class EGOManagerConfigData implements GenericConfigData {
	private static final long serialVersionUID = 1L;
}
