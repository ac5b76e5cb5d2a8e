/*
 * RMI contract for querying storage repositories and driving their lifecycle: add, repair, enter
 * and exit maintenance, detach, attach and delete. Every operation after creation addresses a
 * repository by StorageRepoID, while addStorageRepo takes name, location and description and
 * returns nothing, so a new repository's ID has to be read back through getStorageRepoIDs or
 * getStorageRepoes.
 */
package com.platform.vmo.common.storageRepoMgr;

import com.platform.vmo.common.VMOConstants;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface StorageRepoMgrRemoteService extends Remote {

	/**
	 * Answers with a single boolean for the whole service, taking no ID.
	 */
	boolean doesStorageRepoExist() throws RemoteException, StorageRepoMgrException;
	
	VMOConstants.StorageRepoState getStorageRepoState(StorageRepoID id) throws RemoteException, StorageRepoMgrException;
	
	List<StorageRepoID> getStorageRepoIDs() throws RemoteException, StorageRepoMgrException;
	
	List<StorageRepo> getStorageRepoes() throws RemoteException, StorageRepoMgrException;
	
	StorageRepo getStorageRepo(StorageRepoID id) throws RemoteException, StorageRepoMgrException;

	void addStorageRepo(String name,String location,String description) throws RemoteException, StorageRepoMgrException;

	void repairStorageRepo(StorageRepoID id) throws RemoteException,StorageRepoMgrException;

	void enterMaintenance(StorageRepoID id) throws RemoteException, StorageRepoMgrException;
	
	void exitMaintenance(StorageRepoID id) throws RemoteException, StorageRepoMgrException;
	
	void detachStorageRepo(StorageRepoID id) throws RemoteException, StorageRepoMgrException;
	
	void attachStorageRepo(StorageRepoID id) throws RemoteException, StorageRepoMgrException;
	
	void deleteStorageRepo(StorageRepoID id) throws RemoteException, StorageRepoMgrException;
}
