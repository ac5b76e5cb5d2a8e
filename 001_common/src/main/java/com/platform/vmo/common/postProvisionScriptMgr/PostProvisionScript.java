package com.platform.vmo.common.postProvisionScriptMgr;

import java.io.Serializable;

/**
 * A script run on a VM after it is provisioned.
 */
public class PostProvisionScript implements Serializable {
	private static final long serialVersionUID = 1L;
}
