package com.platform.vmo.common.vmMgr;

import java.io.Serializable;

/**
 * The result of installing a VM: the new VM's id.
 */
public class VMInstallData implements Serializable {
	private static final long serialVersionUID = 1L;

	private VirtualMachineID vmID;

	public VMInstallData(VirtualMachineID vmID) {
		this.vmID = vmID;
	}

	public VirtualMachineID getVmID() {
		return vmID;
	}
}
