/*
 * Carries one outstanding VM or VDI task on a storage repository as a serializable bean with
 * paired getters and setters and no other logic.
 */
package com.platform.vmo.common.storageRepoMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.io.Serializable;
import java.util.Calendar;

public class StorageRepoVMTaskInfo implements Serializable {

	/**
	 * Fixed at 1; changing it makes Java serialization reject instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields start null or false because only the default constructor exists. Any non-null
	 * field value must itself be serializable for an instance to serialize.
	 */
	private String taskid;
	private StorageRepoID srid;
	private String srName;
	private PhysicalHostID pid;
	private String vmAction;
	private VirtualMachineID vmid;
	private String vmName;
	private boolean isTemplate;
	private Calendar startTime;

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public StorageRepoID getSrid() {
		return srid;
	}

	public void setSrid(StorageRepoID srid) {
		this.srid = srid;
	}

	public String getSrName() {
		return srName;
	}

	public void setSrName(String srName) {
		this.srName = srName;
	}

	public PhysicalHostID getPid() {
		return pid;
	}

	public void setPid(PhysicalHostID pid) {
		this.pid = pid;
	}

	public String getVmAction() {
		return vmAction;
	}

	public void setVmAction(String vmAction) {
		this.vmAction = vmAction;
	}

	public VirtualMachineID getVmid() {
		return vmid;
	}

	public void setVmid(VirtualMachineID vmid) {
		this.vmid = vmid;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public boolean isTemplate() {
		return isTemplate;
	}

	/**
	 * Setter for the isTemplate flag, named to pair with isTemplate().
	 */
	public void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public void setStartTime(Calendar startTime) {
		this.startTime = startTime;
	}
}
