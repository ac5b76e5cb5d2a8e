package com.platform.vmo.common.physicalHostMgr;

import java.io.Serializable;

/**
 * A CD image that can be put in a virtual CD drive.
 */
public class CDMedia implements Serializable {
	private static final long serialVersionUID = 1L;
}
