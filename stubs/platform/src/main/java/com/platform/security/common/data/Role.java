/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.security.common.data;

import java.io.Serializable;

public class Role implements Serializable {
	private static final long serialVersionUID = 1L;
}
