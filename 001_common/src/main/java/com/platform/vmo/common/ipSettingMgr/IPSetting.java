package com.platform.vmo.common.ipSettingMgr;

import java.io.Serializable;

/**
 * One IP address setting of a pool.
 */
public class IPSetting implements Serializable {
	private static final long serialVersionUID = 1L;
}
