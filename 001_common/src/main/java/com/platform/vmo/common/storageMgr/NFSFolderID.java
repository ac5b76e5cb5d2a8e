package com.platform.vmo.common.storageMgr;

import java.io.Serializable;

/**
 * Identifies an NFS folder.
 */
public class NFSFolderID implements Serializable {
	private static final long serialVersionUID = 1L;
}
