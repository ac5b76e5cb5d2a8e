/*
 * Holds a serializable snapshot of one machine's state: its id, status text, current action,
 * template flag, adapter id and type, and group id. Getters and setters read and write the fields
 * directly, with no checks. The copy constructor duplicates another instance, and toString prints
 * each field on its own line.
 */
package com.platform.vmo.common.machineMgr;

import com.platform.vmo.common.adapterMgr.AdapterID;

import java.io.Serializable;

public class MachineStateInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private MachineID						id;
	private String 					        status;
	private String							currentAction;
	private boolean							isTemplate;
	private AdapterID						adapterID;
	private String							adapterType;
	private MachineGroupID					groupID;
	
	public MachineStateInfo() {}
	
	/**
	 * Copies id, status, currentAction and adapterType by reference and copies the template flag.
	 * It builds new AdapterID and MachineGroupID objects, the group one from the other's unique
	 * ID, so other.groupID must be non-null.
	 */
	public MachineStateInfo(MachineStateInfo other) {
		id = other.id;
		status = other.status;
		currentAction = other.currentAction;
		isTemplate = other.isTemplate;
		adapterID = new AdapterID(other.getAdapterID());
		adapterType = other.getAdapterType();
		groupID = new MachineGroupID(other.getGroupID().getUniqueID());
	}

	public boolean isTemplate() {
		return isTemplate;
	}
		
	public void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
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

	public MachineGroupID getGroupID() {
		return groupID;
	}

	public void setGroupID(MachineGroupID groupID) {
		this.groupID = groupID;
	}

	public String getCurrentAction() {
		return currentAction;
	}

	public void setCurrentAction(String currentAction) {
		this.currentAction = currentAction;
	}

	public MachineID getId() {
		return id;
	}

	public void setId(MachineID id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Calls toString on adapterID and groupID directly, so both must be set before printing, while
	 * a null id, status or currentAction just prints as "null". isTemplate comes last even though
	 * it is declared earlier.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MachineStateInfo: id=").append(id).append("\n");
		sb.append("status=").append(status).append("\n");
		sb.append("currentAction=").append(currentAction).append("\n");
		sb.append("adapterId=").append(adapterID.toString()).append("\n");
		sb.append("adapterType=").append(adapterType).append("\n");
		sb.append("groupId=").append(groupID.toString()).append("\n");
		sb.append("isTemplate=").append(isTemplate).append("\n");
		
		return sb.toString();
	}
}
