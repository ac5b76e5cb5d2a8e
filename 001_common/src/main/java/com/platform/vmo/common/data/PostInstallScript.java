package com.platform.vmo.common.data;

import java.io.Serializable;

/**
 * A script run on a machine after it is installed.
 */
public class PostInstallScript implements Serializable {
	private static final long serialVersionUID = 1L;
}
