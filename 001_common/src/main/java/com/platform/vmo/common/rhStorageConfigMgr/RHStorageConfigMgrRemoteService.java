/*
 * RMI contract for reading one current storage configuration or a list of base configurations and
 * for writing a configuration back; all three calls can fail remotely or with
 * RHStorageConfigMgrException.
 */
package com.platform.vmo.common.rhStorageConfigMgr;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface RHStorageConfigMgrRemoteService extends Remote{

	/**
	 * Get RHStorageConfig
	 * @return StorageConfig
	 * @throws RemoteException
	 * @throws RHStorageConfigMgrException
	 */
	RHStorageConfigInfo getStorageConfig() throws RemoteException , RHStorageConfigMgrException;
	
	List<RHStorageConfigInfo> getBaseStorageConfigs() throws RemoteException , RHStorageConfigMgrException;
	
	void updateStorageConfig(RHStorageConfigInfo storageConfig) throws RemoteException, RHStorageConfigMgrException;
	
}
