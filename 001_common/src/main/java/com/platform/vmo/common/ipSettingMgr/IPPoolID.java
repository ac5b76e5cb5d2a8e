package com.platform.vmo.common.ipSettingMgr;

import java.io.Serializable;

/**
 * Identifies an IP pool.
 */
public class IPPoolID implements Serializable {
	private static final long serialVersionUID = 1L;
}
