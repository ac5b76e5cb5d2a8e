/*
 * RMI interface for managing VMO resource groups: creating host resource groups under an
 * ESX3BaseID or an XEPoolID, removing a group, and querying groups by hypervisor type, group type
 * or ID, along with their logical templates. Further calls walk the group hierarchy, testing
 * whether one group descends from or is a leaf of another, and listing leaf group IDs. Every
 * method declares both RemoteException and ResourceGroupMgrException, so callers handle transport
 * failures and manager failures separately.
 */
package com.platform.vmo.common.resourceGroupMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.logicalTemplateMgr.LogicalTemplate;
import com.platform.vmo.common.xe.esx.ESX3BaseID;
import com.platform.vmo.common.xe.poolMgr.XEPoolID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface VMOResourceGroupMgrRemoteService extends Remote {

	public void createHostResourceGroupForESX(HostResourceGroup resourceGroup, ESX3BaseID xeid)
			throws RemoteException, ResourceGroupMgrException;

	public void createHostResourceGroupForXE4(HostResourceGroup resourceGroup, XEPoolID poolID)
			throws RemoteException, ResourceGroupMgrException;

	public void removeVMOResourceGroup(ResourceGroupID grpID) throws RemoteException, ResourceGroupMgrException;

	public List<VMOResourceGroup> getResourceGrpsByHypervisorType(String hypervisorType)
			throws RemoteException, ResourceGroupMgrException;

	/**
	 * Return all the resource groups which has the given group type, or all the
	 * resource groups if group type is null.
	 */
	public List<VMOResourceGroup> getResourceGrpsByResourceGroupType(
			VMOConstants.ResourceGroupType grpType) throws RemoteException,
			ResourceGroupMgrException;

	public VMOResourceGroup getResourceGroupByID(ResourceGroupID grpID) throws RemoteException,
			ResourceGroupMgrException;

	public List<HostResourceGroup> getAllHostResourceGrps() throws RemoteException,
			ResourceGroupMgrException;

	public List<LogicalTemplate> getLogicalTemplatesByResourceGroupID(ResourceGroupID grpID)
			throws RemoteException, ResourceGroupMgrException;

	/**
	 * Both hierarchy tests take the group being tested first and the candidate parent second.
	 */
	public boolean isDescendentOfID(ResourceGroupID grpID, ResourceGroupID parentID)
			throws RemoteException, ResourceGroupMgrException;

	public boolean isLeafOfID(ResourceGroupID grpID, ResourceGroupID parentID) throws RemoteException,
			ResourceGroupMgrException;

	public List<ResourceGroupID> getLeafResGrpsForID(ResourceGroupID grpID) throws RemoteException,
			ResourceGroupMgrException;
}
