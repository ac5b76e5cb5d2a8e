/*
 * Serializable description of a storage repository: identity, state, location, capacity in MB, the
 * operation in progress, hypervisor type and the per-host views in hosts. Identity for equals and
 * hashCode is the storageRepoID alone, while natural ordering is by name, so a sorted set treats
 * two repos with the same name as one even if their IDs differ.
 */
package com.platform.vmo.common.storageRepoMgr;

import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;
import java.util.List;

public class StorageRepo implements Comparable<StorageRepo>, Serializable {

	private static final long serialVersionUID = 1L;
	private StorageRepoID storageRepoID;
	private String name;
	private String Description;
	private VMOConstants.StorageRepoState State;
	private String location;
	private VMOConstants.StorageRepoType type;
	private long totalSizeInMB;
	private long freeSizeInMB;
	private VMOConstants.StorageRepoAction currentOperation;
	private VMOConstants.HypervisorType hypervisorType;
	
	/**
	 * Per-host attachment records; the setter stores the caller's list reference and the getter
	 * returns it, so changes through either are shared.
	 */
	private List<HostStorageRepoInfo> hosts;
	
	
	public VMOConstants.HypervisorType getHypervisorType() {
		return hypervisorType;
	}
	public void setHypervisorType(VMOConstants.HypervisorType hypervisorType) {
		this.hypervisorType = hypervisorType;
	}
	
	
	public StorageRepoID getId() {
		return storageRepoID;
	}
	public void setId(StorageRepoID id) {
		this.storageRepoID = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public VMOConstants.StorageRepoState getState() {
		return State;
	}
	public void setState(VMOConstants.StorageRepoState state) {
		State = state;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public VMOConstants.StorageRepoType getType() {
		return type;
	}
	public void setType(VMOConstants.StorageRepoType type) {
		this.type = type;
	}
	public long getTotalSizeInMB() {
		return totalSizeInMB;
	}
	public void setTotalSizeInMB(long totalSizeInMB) {
		this.totalSizeInMB = totalSizeInMB;
	}
	public long getFreeSizeInMB() {
		return freeSizeInMB;
	}
	public void setFreeSizeInMB(long freeSizeInMB) {
		this.freeSizeInMB = freeSizeInMB;
	}

	public VMOConstants.StorageRepoAction getCurrentOperation() {
		return currentOperation;
	}
	
	public void setCurrentOperation(VMOConstants.StorageRepoAction currentOperation) {
		this.currentOperation=currentOperation;
	}

	public List<HostStorageRepoInfo> getHosts() {
		return hosts;
	}

	public void setHosts(List<HostStorageRepoInfo> hosts) {
		this.hosts = hosts;
	}

	/**
	 * Sorts by name; name must be non-null on both objects or String.compareTo throws
	 * NullPointerException.
	 */
	public int compareTo(StorageRepo o) {
		return this.name.compareTo(o.name);
	}
	
	@Override
	public int hashCode() {
		// Result is 217 plus the ID's hash, since 7*31 = 217; storageRepoID must be set before
		// hashing or comparing for equality.
		final int num = 31;
		int hash = num;
		hash = (7 * hash) + this.storageRepoID.hashCode();
		
		return hash;
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj == this) {
			return true;
		}
		
		if (obj == null || !obj.getClass().equals(this.getClass())) {
			return result;
		} else {
			StorageRepo other = (StorageRepo) obj;
			// Other fields such as name and state are ignored, so two snapshots of one repo in
			// different states are equal.
			result = (this.storageRepoID.equals(other.storageRepoID));
		}
		
		return result;
	}
	
}
