/*
 * Serializable record of one storage repository as seen from one physical host, with its
 * hypervisor type and per-host state. Equality uses type, host and repository ID, hashing uses
 * host and ID only, and ordering sorts by host text then by repository ID text.
 */
package com.platform.vmo.common.storageRepoMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

import java.io.Serializable;

public class HostStorageRepoInfo implements Comparable<HostStorageRepoInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private StorageRepoID storageRepoID;
	private VMOConstants.HypervisorType type;
	private PhysicalHostID host;
	private VMOConstants.HostStorageRepoState State;
	
	public StorageRepoID getStorageRepoID() {
		return storageRepoID;
	}
	public void setStorageRepoID(StorageRepoID storageRepoID) {
		this.storageRepoID = storageRepoID;
	}
	public PhysicalHostID getHost() {
		return host;
	}
	public void setHost(PhysicalHostID host) {
		this.host = host;
	}
	public VMOConstants.HostStorageRepoState getState() {
		return State;
	}
	public void setState(VMOConstants.HostStorageRepoState state) {
		State = state;
	}
	public VMOConstants.HypervisorType getType() {
		return type;
	}
	public void setType(VMOConstants.HypervisorType type) {
		this.type = type;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("srid=").append(this.storageRepoID);
		sb.append("; sr type=").append(this.type);
		sb.append("; pid=").append(this.host);
		sb.append("; state=").append(this.State);
		
		return sb.toString();
	}

	/**
	 * Hashes only host and storageRepoID, a subset of the equals fields, so equal objects hash
	 * alike; e.g. with both null the result is 7*(7*31) = 1519.
	 */
	@Override
	public int hashCode() {
		final int num = 31;
		int hash = num;
		hash = (7 * hash) + (null == this.host ? 0 : this.host.hashCode());
		hash = (7 * hash) + (null == this.storageRepoID ? 0 : this.storageRepoID.hashCode());
		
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
			HostStorageRepoInfo other = (HostStorageRepoInfo) obj;
			// An object missing type, host or ID equals nothing except itself, since the identity
			// check above runs first.
			if (type == null || host == null || storageRepoID == null) {
				result = false;
			} else {
				result = (this.type.equals(other.type)
						&& this.host.equals(other.host) && this.storageRepoID
						.equals(other.storageRepoID));
			}
			
		}
		return result;
	}

	public int compareTo(HostStorageRepoInfo o) {
		// Compares host toString values first; when this host is null or equal to the other's,
		// falls through to the repository ID strings, and a null ID on this object gives 0.
		if (this.host != null && !this.host.equals(o.host)) {
			return this.host.toString().compareTo(o.host.toString());
		} else {
			return (this.storageRepoID == null ? 0 : this.storageRepoID.toString().compareTo(o.storageRepoID.toString()));
		}
	}
	
}
