package com.platform.vmo.common.xe.poolMgr;

import java.io.Serializable;

/**
 * A XE pool, or a standalone host held as one.
 */
public class LocalXEPool implements Serializable {
	private static final long serialVersionUID = 1L;
}
