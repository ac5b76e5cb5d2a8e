/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.security.common.data;

import java.io.Serializable;

/**
 * An authenticated session; travels by copy.
 */
public interface BaseAuth extends Serializable {
}
