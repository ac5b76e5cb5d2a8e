package com.platform.vmo.common.resourceGroupMgr;

import com.platform.cf.cfutils.utils.Hostname;
import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable description of a resource group. Its natural order depends only on the name of its
 * id.
 */
public class VMOResourceGroup implements Comparable<VMOResourceGroup>, Serializable {

	private static final long serialVersionUID = 1;

	private ResourceGroupID id;
	private VMOConstants.ResourceGroupType grpType;
	private String description;
	private ResourceGroupID parentID;
	private boolean enabled;
	private String machineType;
	private boolean grouptype;
	private List<String> members;

	public VMOResourceGroup(ResourceGroupID id) {
		super();
		this.id = id;
	}

	/**
	 * Only the id name is compared. Two groups with the same name compare as 0 even when their
	 * other fields differ, so a sorted set keeps just one of them. A null id or name throws
	 * NullPointerException.
	 */
	public int compareTo(VMOResourceGroup other) {
		return this.id.getName().compareTo(other.id.getName());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
		sb.append(", ").append("id=").append(id);
		sb.append(", ").append("grpType=").append(grpType);
		sb.append(", ").append("description=").append(description);
		sb.append(", ").append("parentID=").append(parentID);
		sb.append(", ").append("enabled=").append(enabled);
		sb.append(", ").append("machineType=").append(machineType);
		sb.append(", ").append("grouptype=").append(grouptype);
		sb.append(", ").append("members=").append(getMembers());
		return sb.toString();
	}

	/**
	 * @return the id
	 */
	public ResourceGroupID getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(ResourceGroupID id) {
		this.id = id;
	}

	/**
	 * Returns the stored list itself. Elements added through it skip the hostname conversion done
	 * by setMembers.
	 */
	public List<String> getMembers() {
		return members;
	}

	/**
	 * Copies the given list, so later changes to the caller's list do not reach this group. Member
	 * order and duplicates are kept.
	 */
	public void setMembers(List<String> members) {
		List<String> fqdns = null;
		if (members == null) {
			// Unlikely that we ever want to set it to null, but make sure we
			// keep our contract with hostnames being FQDN.
			fqdns = null;
		} else {
			fqdns = new ArrayList<String>(members.size());
			for (String m : members) {
				fqdns.add((new Hostname(m)).getHostname());
			}
		}
		this.members = fqdns;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the grpType
	 */
	public VMOConstants.ResourceGroupType getResourceGroupType() {
		return grpType;
	}

	/**
	 * @param grpType
	 *            the grpType to set
	 */
	public void setResourceGroupType(VMOConstants.ResourceGroupType grpType) {
		this.grpType = grpType;
	}

	/**
	 * @return the parentID
	 */
	public ResourceGroupID getParentID() {
		return parentID;
	}

	/**
	 * @param parentID
	 *            the parentID to set
	 */
	public void setParentID(ResourceGroupID parentID) {
		this.parentID = parentID;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled
	 *            the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the machineType
	 */
	public String getMachineType() {
		return machineType;
	}

	/**
	 * @param machineType
	 *            the machineType to set
	 */
	public void setMachineType(String machineType) {
		this.machineType = machineType;
	}

	/**
	 * @return is it a physical group
	 */
	public boolean getGroupType() {
		return grouptype;
	}

	public void setGroupType(boolean grouptype) {
		this.grouptype = grouptype;
	}

}
