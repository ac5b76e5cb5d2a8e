/*
 * Records the outcome of one IPMI command on one physical host. It holds the command text, the
 * host id, a status from VMOConstants.IPMICmdStatus, the captured output and an optional
 * IPMIMgrException. Each field has its own getter and setter, so a result can be filled in step by
 * step as the command runs.
 */
package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

/*
* class to represent ipmi result
* including the host, the command and the returned code
*/
public class IPMIResult {

	private VMOConstants.IPMICmdStatus returnCode;
	private String command;
	private PhysicalHostID pid;
	private String output;
	// Possible exception
	private IPMIMgrException exp;

	public IPMIMgrException getException() {
		return exp;
	}

	public void setException(IPMIMgrException exp) {
		this.exp = exp;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public IPMIResult() {

	}

	/**
	 * Sets command, host and status only; output and exception stay null until their setters run,
	 * and every field stays null after the no-arg constructor.
	 */
	public IPMIResult(String cmd, PhysicalHostID pid, VMOConstants.IPMICmdStatus rc) {
		this.returnCode = rc;
		this.command = cmd;
		this.pid = pid;
	}

	public VMOConstants.IPMICmdStatus getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(VMOConstants.IPMICmdStatus returnCode) {
		this.returnCode = returnCode;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public PhysicalHostID getPhysicalHostId() {
		return pid;
	}

	public void setPhysicalHostId(PhysicalHostID pid) {
		this.pid = pid;
	}
}
