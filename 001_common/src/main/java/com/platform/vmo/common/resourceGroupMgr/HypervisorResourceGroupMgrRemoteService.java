/*
 * RMI interface that fetches one host resource group by ResourceGroupID, or all of them, with each
 * call declaring RemoteException and ResourceGroupMgrException.
 */
package com.platform.vmo.common.resourceGroupMgr;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface HypervisorResourceGroupMgrRemoteService extends Remote {

	public HostResourceGroup getHostResourceGroupByID(ResourceGroupID grpID)
			throws RemoteException, ResourceGroupMgrException;

	public List<HostResourceGroup> getHostResourceGroups() throws RemoteException,
			ResourceGroupMgrException;

}
