package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.machineMgr.MachineID;
import com.platform.vmo.common.util.Hostname;
import com.platform.vmo.common.util.UUID;

import java.io.Serializable;

/**
 * Identifies a VM by UUID or, failing that, by its physical host together with the VM name.
 */
public class VirtualMachineID extends MachineID implements Serializable {

	private static final long serialVersionUID = 4L;

	private Hostname physicalHost; /* Physical Host on which VM is running */

	private UUID uuid;

	private String vmName;

	public VirtualMachineID(UUID uuid) {
		this.uuid = uuid;
		this.vmName = null;
		this.physicalHost = null;
	}

	public VirtualMachineID(Hostname physicalHost, UUID uuid) {
		this.physicalHost = physicalHost;
		this.uuid = uuid;
		this.vmName = null;
	}

	public VirtualMachineID(Hostname physicalHost, String vmName) {
		this.physicalHost = physicalHost;
		this.vmName = vmName;
		this.uuid = null;
	}

	public VirtualMachineID(Hostname physicalHost, UUID uuid, String vmName) {
		this.physicalHost = physicalHost;
		this.uuid = uuid;
		this.vmName = vmName;
	}

	public Hostname getPhysicalHost() {
		return this.physicalHost;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getVMName() {
		return vmName;
	}

	@Override
	public int hashCode() {
		// Only the UUID is hashed, so every name-keyed id hashes to 0. This stays consistent with
		// equals, since equal ids always hash alike.
		return (uuid == null ? 0 : uuid.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null ||  !obj.getClass().equals(this.getClass())) {
			return false;
		} else {
			VirtualMachineID other = (VirtualMachineID) obj;
			// When this id has a UUID, host and name are ignored; the other id must carry an equal
			// UUID. An id without a UUID equals only another id without one, by host and name.
			if (uuid != null) {
				return uuid.equals(other.uuid);
			} else if (other.uuid == null  &&  physicalHost != null  &&  vmName != null  &&  vmName.length() > 0) {
				return physicalHost.equals(other.physicalHost)  &&  vmName.equals(other.vmName);
			}
			return false;
		}
	}

	@Override
    public String getIDString() {
		// Ids without a UUID have no ID string.
		return uuid == null ? null : uuid.getUUID();
	}

	@Override
	public VMOConstants.MachineType getMachineType() {
		return VMOConstants.MachineType.VIRTUAL;
	}
}
