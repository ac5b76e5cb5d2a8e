package com.platform.vmo.common.rhStorageConfigMgr;

import java.io.Serializable;

/**
 * A storage configuration of a Red Hat host.
 */
public class RHStorageConfigInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
