package com.platform.vmo.common.physicalHostMgr;

import java.io.Serializable;

/**
 * Identifies a CD image.
 */
public class CDMediaID implements Serializable {
	private static final long serialVersionUID = 1L;
}
