package com.platform.vmo.common.storageRepoMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote interface to check orphaned VM/VDI tasks on a storageRepo.
 */
public interface StorageRepoVMMgrRemoteService extends Remote {

	/**
	 * Return a list of all outstanding VM/VDI tasks on the storageRepo.
	 * @return List of task returned by
	 * 		   {@link com.platform.vmo.common.storageRepoMgr.StorageRepoVMTaskInfo Task Info}.
	 */
	public List<StorageRepoVMTaskInfo> getAllTasks(StorageRepoID storageRepoID)
			throws RemoteException, StorageRepoMgrException;

	/**
	 * Delete VMs/VDIs of orphaned tasks that may exist on the Storage Repository.
     * @param force whether the deletion is forced
	 * @see com.platform.vmo.common.storageRepoMgr.StorageRepoMgrException
     */
	public void delOrphanedTasks(StorageRepoID storageRepoID, boolean force)
			throws RemoteException, StorageRepoMgrException;

	/**
	 * Delete VMs/VDIs on the Storage Repository for the list of specified PHs
	 * @param physicalHostIDs list of PhysicalHosts that will be cleaned up
	 * @see com.platform.vmo.common.storageRepoMgr.StorageRepoMgrException
	 */
	public void delOrphanedTasks(StorageRepoID storageRepoID,
			List<PhysicalHostID> physicalHostIDs)
			throws RemoteException, StorageRepoMgrException;

	// Whether a deletion of orphaned tasks is in progress on the storageRepo
	public boolean isDelOrphanedTasksInProgress(StorageRepoID storageRepoID)
			throws RemoteException, StorageRepoMgrException;

}
