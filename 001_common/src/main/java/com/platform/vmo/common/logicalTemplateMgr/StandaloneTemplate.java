/*
 * Serializable value object for one standalone template: id, UUID, description, pool, resource
 * group, machine type, and snapshot and tools flags. Equality and hashing rest only on the id,
 * while sorting uses the UUID, so two templates with the same id but different UUIDs are equal yet
 * compare as nonzero.
 */
package com.platform.vmo.common.logicalTemplateMgr;

import java.io.Serializable;

public class StandaloneTemplate implements Comparable<StandaloneTemplate>, Serializable {
	private static final long serialVersionUID = 1L;
	private TemplateID id;
	private String uuid;
	private String description;
	private String poolName;
	private String resourceGrp;
	private String machineType;
	private boolean snapShot;
	private boolean VMOToolsInstalled;
	
	public StandaloneTemplate(TemplateID id) {
		this.id = id;
	}
	
	public TemplateID getId() {
		return id;
	}

	public void setId(TemplateID id) {
		this.id = id;
	}

	public String getUUID() {
		return uuid;
	}

	public void setUUID(String uuid) {
		this.uuid = uuid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPoolName() {
		return poolName;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public String getResourceGrp() {
		return resourceGrp;
	}

	public void setResourceGrp(String resourceGrp) {
		this.resourceGrp = resourceGrp;
	}

	public String getMachineType() {
		return machineType;
	}

	public void setMachineType(String machineType) {
		this.machineType = machineType;
	}

	public boolean isSnapShot() {
		return snapShot;
	}

	public void setSnapShot(boolean snapShot) {
		this.snapShot = snapShot;
	}

	public boolean isVMOToolsInstalled() {
		return VMOToolsInstalled;
	}

	public void setVMOToolsInstalled(boolean toolsInstalled) {
		VMOToolsInstalled = toolsInstalled;
	}

	/**
	 * Needs non-null UUIDs on both objects, or String.compareTo throws NullPointerException.
	 */
	public int compareTo(StandaloneTemplate other) {
		return this.getUUID().compareTo(other.getUUID());
	}

	@Override
	public StandaloneTemplate clone() {
		StandaloneTemplate newTemplate = new StandaloneTemplate(this.id);
		newTemplate.uuid = this.uuid;
		newTemplate.poolName = this.poolName;
		newTemplate.description = this.description;
		newTemplate.machineType = this.machineType;
		newTemplate.resourceGrp = this.resourceGrp;
		newTemplate.snapShot = this.snapShot;
		newTemplate.VMOToolsInstalled = this.VMOToolsInstalled;
		
		return newTemplate;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// Requires the exact same runtime class, so a subclass instance never equals a
		// StandaloneTemplate.
		if((obj == null) || (obj.getClass().equals(this.getClass())) == false ) {
			return false;
		}
		StandaloneTemplate other = (StandaloneTemplate)obj;
		// An other with a null id is never equal, even when this id is also null; only the
		// identity check above matches such objects.
		if(other.id == null) {return false;}
		return (other.id.equals(this.id));
	}
	
	@Override
	public int hashCode() {
		// A null id hashes to 0, consistent with equals, which looks only at the id.
		return (id == null) ? 0 : id.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id).append("\n");
		sb.append("uuid=").append(uuid).append("\n");
		sb.append("description=").append(description).append("\n");
		sb.append("poolName=").append(poolName).append("\n");
		sb.append("resourceGrp=").append(resourceGrp).append("\n");
		sb.append("machineType=").append(machineType).append("\n");
		sb.append("snapShot=").append(snapShot).append("\n");
		sb.append("VMOToolsInstalled=").append(VMOToolsInstalled);
		return sb.toString();
	}
}
