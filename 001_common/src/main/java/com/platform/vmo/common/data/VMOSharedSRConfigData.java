package com.platform.vmo.common.data;

import java.io.Serializable;

/**
 * Configuration of one shared storage repository of the VMOSharedSRCatalog.
 */
public class VMOSharedSRConfigData implements Serializable {
	private static final long serialVersionUID = 1L;
}
