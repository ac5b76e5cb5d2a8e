package com.platform.vmo.common.xe.poolMgr;

import java.io.Serializable;

/**
 * A network bridge of a host.
 */
public class Network implements Serializable {
	private static final long serialVersionUID = 1L;
}
