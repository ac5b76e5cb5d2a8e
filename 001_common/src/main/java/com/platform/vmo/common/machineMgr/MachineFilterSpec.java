/*
 * Serializable set of criteria for selecting machines: consumers, whether unassigned machines are
 * included, whether consumers are recursed, host name, adapter ID or type, provision status,
 * machine status and a template flag. It only stores these values through paired setters and
 * getters; nothing here applies them. On a fresh spec every object field is null and every boolean
 * is false.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.ConsumerID;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.AdapterID;

import java.io.Serializable;
import java.util.List;

public class MachineFilterSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<ConsumerID> consumerList;
	private boolean includeUnassignedMachines;
	private boolean recurseConsumers;
	private String hostname;
	private AdapterID adapterID;
	private String adapterType;
	private VMOConstants.MachineProvisionStatus provisionStatus;
	private VMOConstants.MachineStatus machineStatus;	
	private boolean isTemplate;
	
	public void setConsumerList(List<ConsumerID> consumerList) {
		this.consumerList = consumerList;
	}
	public List<ConsumerID> getConsumerList() {
		return consumerList;
	}
	public void setIncludeUnassignedMachines(boolean includeUnassignedMachines) {
		this.includeUnassignedMachines = includeUnassignedMachines;
	}
	/**
	 * The boolean getters for includeUnassignedMachines and recurseConsumers carry no get or is
	 * prefix, unlike isTemplate.
	 */
	public boolean includeUnassignedMachines() {
		return includeUnassignedMachines;
	}
	public void setRecurseConsumers(boolean recurseConsumers) {
		this.recurseConsumers = recurseConsumers;
	}
	public boolean recurseConsumers() {
		return recurseConsumers;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	public String getHostname() {
		return hostname;
	}
	public AdapterID getAdapterID() {
		return adapterID;
	}
	public void setAdapterID(AdapterID adapterID) {
		this.adapterID = adapterID;
	}
	public String getAdapterType() {
		return adapterType;
	}
	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}
	public VMOConstants.MachineProvisionStatus getMachineProvisionStatus() {
		return provisionStatus;
	}
	public void setMachineProvisionStatus(VMOConstants.MachineProvisionStatus provisionStatus) {
		this.provisionStatus = provisionStatus;
	}
	public VMOConstants.MachineStatus getMachineStatus() {
		return machineStatus;
	}
	public void setMachineStatus(VMOConstants.MachineStatus machineStatus) {
		this.machineStatus = machineStatus;
	} 
	/**
	 * The setter is named setIsTemplate, while its getter is isTemplate.
	 */
	public void setIsTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}
	public boolean isTemplate() {
		return isTemplate;
	}
}
