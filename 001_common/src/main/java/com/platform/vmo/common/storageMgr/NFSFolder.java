package com.platform.vmo.common.storageMgr;

import java.io.Serializable;

/**
 * An NFS folder of the storage manager: its name, the NFS server and the path exported there.
 */
public class NFSFolder implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String server;
	private String path;

	public NFSFolder(String name, String server, String path) {
		this.name = name;
		this.server = server;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getServer() {
		return server;
	}

	public String getPath() {
		return path;
	}
}
