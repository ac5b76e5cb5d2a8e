package com.platform.vmo.common.ipSettingMgr;

import java.io.Serializable;

/**
 * An IP pool: a network segment and its addresses.
 */
public class IPPool implements Serializable {
	private static final long serialVersionUID = 1L;
}
