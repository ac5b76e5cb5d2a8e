/*
 * RMI interface for reading host resource groups through machine adapters. It returns all groups,
 * the groups under one AdapterID, or a single group found either by ResourceGroupID or by an
 * adapter and a physical MachineGroupID.
 */
package com.platform.vmo.common.resourceGroupMgr;

import com.platform.vmo.common.adapterMgr.AdapterID;
import com.platform.vmo.common.machineMgr.MachineGroupID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface Machine_ResourceGroupMgrRemoteService extends Remote {

	public List<HostResourceGroup> getMachineResourceGroups() throws RemoteException,
			ResourceGroupMgrException;

	public List<HostResourceGroup> getMachineResourceGroups(AdapterID adpID) throws RemoteException,
			ResourceGroupMgrException;

	public HostResourceGroup getMachineResourceGroup(ResourceGroupID grpID)
			throws RemoteException, ResourceGroupMgrException;

	public HostResourceGroup getMachineResourceGroup(AdapterID adpID, MachineGroupID physicalGroupID)
			throws RemoteException, ResourceGroupMgrException;

	/**
	 * Batch form of the per-adapter lookup, returning the groups keyed by each requested
	 * AdapterID.
	 */
	public Map<AdapterID, List<HostResourceGroup>> getMachineResourceGroups(List<AdapterID> adpIDs)
			throws RemoteException, ResourceGroupMgrException;
}
