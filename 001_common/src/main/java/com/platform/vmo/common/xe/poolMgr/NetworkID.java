/*
 * Serializable network identifier with no fields of its own.
 */
package com.platform.vmo.common.xe.poolMgr;

import java.io.Serializable;

/**
 * Identifies a network.
 */
public class NetworkID implements Serializable {
	private static final long serialVersionUID = 1L;
}
