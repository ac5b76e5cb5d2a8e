package com.platform.vmo.common.storageMgr;

import java.io.Serializable;

/**
 * An NFS folder of the storage manager.
 */
public class NFSFolder implements Serializable {
	private static final long serialVersionUID = 1L;
}
