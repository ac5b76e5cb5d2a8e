package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

/**
 * This class defines an IPMI Action to send to IPMI MGR
 * The action is to execute an IPMI command on a given physical host
 */
public class IPMIAction {
	private  String command;
	private  PhysicalHostID pid;
	private IPMIActionListener callback;
	
	/**
	 * Leaves command, host and callback null; set them before the action is sent.
	 */
	public IPMIAction() {
		
	}
	
	public IPMIAction(String cmd, PhysicalHostID pid, IPMIActionListener callback) {
		this.command = cmd;
		this.callback = callback;
		this.pid = pid;
	}
	
	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * The listener passed here receives the IPMIResult once the command has run.
	 */
	public IPMIActionListener getCallback() {
		return callback;
	}

	public void setCallback(IPMIActionListener callback) {
		this.callback = callback;
	}
	
	public PhysicalHostID getPhysicalHostId() {
		return pid;
	}
	
	public void setPhysicalHostId(PhysicalHostID pid) {
		this.pid = pid;
	}

}
