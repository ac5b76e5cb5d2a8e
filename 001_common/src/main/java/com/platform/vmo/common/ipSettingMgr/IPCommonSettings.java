package com.platform.vmo.common.ipSettingMgr;

import java.io.Serializable;

/**
 * Settings shared by the IP addresses added to a pool.
 */
public class IPCommonSettings implements Serializable {
	private static final long serialVersionUID = 1L;
}
