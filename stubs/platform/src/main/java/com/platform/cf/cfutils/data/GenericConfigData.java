/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.data;

import java.io.Serializable;

/**
 * Marker of a configuration data object; such objects travel by copy.
 */
public interface GenericConfigData extends Serializable {
}
