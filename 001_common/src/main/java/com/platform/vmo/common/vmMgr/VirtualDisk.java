/*
 * Holds one virtual disk's identity, size, storage-repository details and device placement as a
 * serializable value. The name comes from the VirtualDiskID when it has one, else from the name
 * field set by the full constructor, and setName only creates an ID when none exists. Setters
 * cover the size, device path, shared, read-only and repository UUID fields.
 */
package com.platform.vmo.common.vmMgr;

import java.io.Serializable;

/**
 * Describes one virtual disk. Equality uses the ID and size, and hashing uses the ID's name and
 * the size.
 */
public class VirtualDisk implements Serializable {

	private static final long serialVersionUID = 1L;

	private VirtualDiskID id;
	private String type;
	private String srUUID;
	private boolean shared;
	private String name;
	private String description;
	private String srName;
	private String srHost;
	private String devicePath;
	private int sizeInMB;
	private int deviceNumber;
	private String deviceName;
	private boolean readOnly;

	public VirtualDisk() {
	}

	public VirtualDisk(VirtualDiskID id, String name, String desc,
			String srName, String srHost, int sizeMB, int devnum,
			String devName, String type, boolean shared) {
		this.id = id;
		this.sizeInMB = sizeMB;
		this.deviceNumber = devnum;
		this.type = type;
		this.srUUID = srUUID;
		this.shared = shared;
		this.deviceName = devName;
		this.name = name;
		this.description = desc;
		this.srName = srName;
		this.srHost = srHost;
	}

	public VirtualDiskID getID() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public String getStorageRepositoryName() {
		return srName;
	}

	public String getStorageRepositoryHost() {
		return srHost;
	}

	public int getDeviceNumber() {
		return deviceNumber;
	}

	public String getType() {
		return type;
	}

	public String getStorageRepositoryUUID() {
		return srUUID;
	}

	public void setStorageRepositoryUUID(String sr_uuid) {
		this.srUUID = sr_uuid;
	}

	public boolean isShared() {
		return shared;
	}

	/**
	 * Returns null whenever no ID exists, even if the constructor stored a name; an ID built from
	 * a UUID has no name, so the name field is returned then.
	 */
	public String getName() {
		if (id == null)
			return null;
		else
			return id.getName() == null ? name : id.getName();
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setName(String name) {
		// Once an ID exists this call does nothing, so renaming a disk that has an ID has no
		// effect.
		if (id == null) {
			id = new VirtualDiskID(name);
		}
	}

	public int getSizeInMB() {
		return sizeInMB;
	}

	public void setSizeInMB(int sizeInMB) {
		this.sizeInMB = sizeInMB;
	}

	public String getDevicePath() {
		return devicePath;
	}

	public void setDevicePath(String devicePath) {
		this.devicePath = devicePath;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	@Override
	public int hashCode() {
		// Example: with no ID name, a 1024 MB disk hashes to 31*(31*7+0)+1024 = 7751.
		int hash = 7;
		hash = 31 * hash
				+ (getID() != null && getID().getName() != null ? getID()
						.getName().hashCode() : 0);
		hash = 31 * hash + sizeInMB;
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null || !obj.getClass().equals(this.getClass()))  {
			return false;
		} else {
			// A disk without an ID never equals another object, even a disk with identical fields;
			// only the same instance, caught above, matches.
			if (id == null) {
				return false;
			} else {
				VirtualDisk other = (VirtualDisk) obj;

				return getID().equals(other.getID())
						&& getSizeInMB() == other.getSizeInMB();
			}
		}
	}

	@Override
	public String toString() {
		String s = null;
		// Without a device name the short form shows the ID's name, which prints as null for a
		// UUID-only ID; with one, the ID's toString gives the UUID instead.
		if (deviceName == null) {
			s = "Virtual Disk: "
					+ (getID() == null ? "-" : getID().getName()) + ", size(MB)="
					+ sizeInMB;
		} else {
			s = "Virtual Disk: " + getDeviceName() + ", size(MB)=" + sizeInMB
					+ " Device Number=" + getDeviceNumber() + " ID "
					+ (getID() == null ? "-" : getID().toString());
		}
		return s;
	}

	/**
	 * @param shared the shared to set
	 */
	public void setShared(boolean shared) {
		this.shared = shared;
	}
}
