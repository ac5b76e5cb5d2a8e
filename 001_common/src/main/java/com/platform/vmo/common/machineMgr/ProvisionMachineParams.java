/*
 * Pairs a template MachineID with MachineConfigData as one serializable parameter object for
 * provisioning. Both fields are null until the two-argument constructor or the setters assign
 * them.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.data.MachineConfigData;

import java.io.Serializable;

public class ProvisionMachineParams implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private MachineID templateID;
	private MachineConfigData cfgData;
	
	public ProvisionMachineParams() {
		this.templateID = null;
		this.cfgData = null;
	}
	
	/**
	 * Stores both references as given, with no null checks.
	 */
	public ProvisionMachineParams(MachineID templateID, MachineConfigData cfgData) {
		this.templateID = templateID;
		this.cfgData = cfgData;
	}
	
	public MachineConfigData getCfgData() {
		return cfgData;
	}
	public void setCfgData(MachineConfigData cfgData) {
		this.cfgData = cfgData;
	}
	public MachineID getTemplateID() {
		return templateID;
	}
	public void setTemplateID(MachineID templateID) {
		this.templateID = templateID;
	}
}
