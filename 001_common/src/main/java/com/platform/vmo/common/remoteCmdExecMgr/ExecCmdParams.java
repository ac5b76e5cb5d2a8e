/*
 * Bundles one remote command request: the target machine and command line, optional local paths
 * for output and error, and a local and remote file path pair with an upload flag. It is
 * Serializable so it can be passed to RemoteCmdExecMgrService.executeCommand over RMI.
 */
package com.platform.vmo.common.remoteCmdExecMgr;

import com.platform.vmo.common.machineMgr.MachineID;

import java.io.Serializable;

public class ExecCmdParams implements Serializable {

	private static final long serialVersionUID = 1L;
	private MachineID machineId;
	private String cmd;
	// local file path for output or error, if configured
	private String outputPath;
	private String errorPath;
	private String localFilePath;
	private String remoteFilePath;
	private boolean upload = false;

	/**
	 * Machine and command are fixed here and have no setters. Every other field stays null, or
	 * false for upload, until its setter runs.
	 */
	public ExecCmdParams(MachineID machineId, String cmd) {
		super();
		this.machineId = machineId;
		this.cmd = cmd;
	}

	public String getOutputPath() {
		return outputPath;
	}

	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	public boolean isUpload() {
		return upload;
	}

	public void setUpload(boolean upload) {
		this.upload = upload;
	}

	public String getErrorPath() {
		return errorPath;
	}

	public void setErrorPath(String errorPath) {
		this.errorPath = errorPath;
	}

	public String getRemoteFilePath() {
		return remoteFilePath;
	}

	public void setRemoteFilePath(String remoteFilePath) {
		this.remoteFilePath = remoteFilePath;
	}

	public String getCmd() {
		return cmd;
	}

	public String getLocalFilePath() {
		return localFilePath;
	}

	public void setLocalFilePath(String localFilePath) {
		this.localFilePath = localFilePath;
	}

	public MachineID getMachineId() {
		return machineId;
	}

}
