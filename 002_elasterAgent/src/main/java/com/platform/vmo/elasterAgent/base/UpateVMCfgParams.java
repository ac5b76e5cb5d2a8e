/*
 * Mutable holder for the settings that GenericAgent.updateVMConfig receives for an existing VM:
 * its ID, CPU count, memory size, MAC, network ID and description. The setters store values
 * without checking them.
 */
package com.platform.vmo.elasterAgent.base;

public class UpateVMCfgParams {
	private String vmID;
	/**
	 * cpuNo and memSize start at -1 until set, while the string fields start at null.
	 */
	private int cpuNo=-1;
	private int memSize = -1;
	private String mac;
	private String networkID;
	private String description;
	
	public void setVmID(String vmID) {
		this.vmID = vmID;
	}
	public String getVmID() {
		return vmID;
	}
	public void setCpuNo(int cpuNo) {
		this.cpuNo = cpuNo;
	}
	public int getCpuNo() {
		return cpuNo;
	}
	public void setMemSize(int memSize) {
		this.memSize = memSize;
	}
	public int getMemSize() {
		return memSize;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getMac() {
		return mac;
	}
	public void setNetworkID(String networkID) {
		this.networkID = networkID;
	}
	public String getNetworkID() {
		return networkID;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
}
