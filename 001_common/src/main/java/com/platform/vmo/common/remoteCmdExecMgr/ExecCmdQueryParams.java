package com.platform.vmo.common.remoteCmdExecMgr;

import com.platform.vmo.common.machineMgr.MachineID;

import java.io.Serializable;

/**
 * Serializable lookup key for a command that was already executed. Both fields start null and are
 * only set through the setters.
 */
public class ExecCmdQueryParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private MachineID machineId; // when identify a machine by machine id
	private String scriptId; // used to correlate RemoteCmd object with the original scriptId

	/**
	 * @return the machineId
	 */
	public MachineID getMachineId() {
		return machineId;
	}

	/**
	 * @param machineId
	 *            the machineId to set
	 */
	public void setMachineId(MachineID machineId) {
		this.machineId = machineId;
	}

	/**
	 * @return the scriptId
	 */
	public String getScriptId() {
		return scriptId;
	}

	/**
	 * @param scriptId
	 *            the scriptId to set
	 */
	public void setScriptId(String scriptId) {
		this.scriptId = scriptId;
	}
}
