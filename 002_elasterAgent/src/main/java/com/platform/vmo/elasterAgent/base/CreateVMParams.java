/*
 * Mutable holder for the settings that GenericAgent.installVM receives: name, description, CPU
 * count, memory, MAC, template ID and disk size in MB. Each field has a plain getter and setter
 * that store values without checking them, so any validation happens in the agent that reads them.
 */
package com.platform.vmo.elasterAgent.base;

import com.platform.vmo.common.vmMgr.VirtualMachineID;

public class CreateVMParams {
	private String vmName=null;
	private String vmDescription = null;
	/**
	 * Numeric fields start at -1 until set. That value is rejected by both checkNegIntParam and
	 * checkNonPositiveIntParam in GenericAgent.
	 */
	private int vcpus=-1;
	private int memory=-1;
	private String mac = null;
	private VirtualMachineID templateId = null;
	
	private int diskSizeInMB=-1;
	
	public int getMemory() {
		return memory;
	}
	public void setMemory(int memory) {
		this.memory = memory;
	}
	public int getVcpus() {
		return vcpus;
	}
	public void setVcpus(int vcpus) {
		this.vcpus = vcpus;
	}
	public String getVmDescription() {
		return vmDescription;
	}
	public void setVmDescription(String vmDescription) {
		this.vmDescription = vmDescription;
	}
	public String getVmName() {
		return vmName;
	}
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}
	public VirtualMachineID getTemplateId() {
		return templateId;
	}
	public void setTemplateId(VirtualMachineID templateId) {
		this.templateId = templateId;
	}
	public int getDiskSizeInMB() {
		return diskSizeInMB;
	}
	public void setDiskSizeInMB(int diskSizeInMB) {
		this.diskSizeInMB = diskSizeInMB;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
}
