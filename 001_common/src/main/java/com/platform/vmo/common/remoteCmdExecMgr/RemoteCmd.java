package com.platform.vmo.common.remoteCmdExecMgr;

import java.io.Serializable;

/**
 * A command run on a remote host, queried for its output, error and status.
 */
public class RemoteCmd implements Serializable {
	private static final long serialVersionUID = 1L;
}
