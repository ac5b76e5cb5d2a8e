package com.platform.vmo.common.vmMgr;

import java.io.Serializable;

/**
 * A virtual CD drive of a VM.
 */
public class VirtualCDDrive implements Serializable {
	private static final long serialVersionUID = 1L;
}
