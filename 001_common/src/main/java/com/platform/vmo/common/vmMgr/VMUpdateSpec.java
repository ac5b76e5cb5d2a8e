/*
 * Extends VMSpec with a disk size and builds an update spec from an existing VM, keeping its
 * config reference and packing its memory, CPU, HA, placement, script and tool settings into a
 * fresh VMConfigData.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.data.PostInstallScript;
import com.platform.vmo.common.data.VMConfigData;

import java.util.Vector;

public class VMUpdateSpec extends VMSpec {

	private static final long serialVersionUID = 2L;

	/**
	 * Stays -1 until setDiskSizeInMB is called; buildSpecFromVM never sets it.
	 */
	int diskSizeInMB = -1;

	public int getDiskSizeInMB() {
		return diskSizeInMB;
	}

	public void setDiskSizeInMB(int diskSizeInMB) {
		this.diskSizeInMB = diskSizeInMB;
	}
	
	public static VMUpdateSpec buildSpecFromVM(VM vm) {
		VMUpdateSpec updateSpec = new VMUpdateSpec();
		
		VMConfig vmCfg = vm.getConfig();
		VMConfigData vmCfgData = new VMConfigData();
		
		updateSpec.setVmCfg(vmCfg);
		vmCfgData.setBaseMemSize(vm.getBaseMemSize());
		vmCfgData.setBaseVCPU(vm.getBaseVCPU());
		vmCfgData.setHighAvailability(vm.isHA());
		vmCfgData.setPlacementPolicy(vm.getPlacementPolicy());
		// With no post-install scripts the copy is skipped; otherwise they go into a new Vector,
		// so the spec holds its own list, while the post-provision list below is passed as
		// returned.
		if(vm.getPostInstallScripts() != null) {
			vmCfgData.setPostInstallScripts(new Vector<PostInstallScript>(vm.getPostInstallScripts()));
		}
		vmCfgData.setPostProvisionScripts(vm.getPostProvisionScriptList());
		vmCfgData.setExcludeFromPolicies(vm.isExcludeFromPolicies());
		vmCfgData.setVcpuMemEditable(vm.getVCPUMemEditable());
		vmCfgData.setVMOToolsInstalled(vm.isVMOToolsInstalled());
		
		updateSpec.setVmCfgData(vmCfgData);
		return updateSpec;
	}

}
