package com.platform.vmo.common.resourceGroupMgr;

/**
 * A resource group of hosts.
 */
public class HostResourceGroup extends VMOResourceGroup {
	private static final long serialVersionUID = 1L;

	public HostResourceGroup(ResourceGroupID id) {
		super(id);
	}
}
