package com.platform.vmo.common.physicalHostMgr;

import com.platform.vmo.common.VMOConstants.PhysicalHostType;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote service interface for the physical host server.
 * 
 */
public interface PhysicalHostRemoteService extends Remote {
	/**
	 * Reboot physical host.
	 * 
	 * @throws PhysicalHostMgrException
	 */
	public void rebootPhysicalHost(PhysicalHostID physicalHostID)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * Shut down physical host.
	 * 
	 * @throws PhysicalHostMgrException
	 */
	public void shutdownPhysicalHost(PhysicalHostID physicalHostID)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * Get host type
	 * 
	 * @param physicalHostID
	 * @throws PhysicalHostMgrException
	 */
	public PhysicalHostType getHostType(PhysicalHostID physicalHostID)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * update physical host configuration.
	 * 
	 * @throws PhysicalHostMgrException
	 */
	public void updatePhysicalHostConfig(PhysicalHostID physicalHostID,
			PhysicalHostConfig config) throws RemoteException,
			PhysicalHostMgrException;

	/**
	 * add a new physical host.
	 * 
	 * @param physicalHost
	 * @param name
	 * @param credentials
	 * @throws PhysicalHostMgrException
	 * @see #addMaster(PhysicalHostID, String, byte[])
	 */
	@Deprecated
	public void addHost(PhysicalHostID physicalHost, String name,
			byte[] credentials) throws RemoteException, PhysicalHostMgrException;

	/**
	 * add a new physical host.
	 * 
	 * @param physicalHost
	 * @param name
	 * @param credentials
	 * @throws PhysicalHostMgrException
	 */
	public void addMaster(PhysicalHostID physicalHost, String name,
			byte[] credentials) throws RemoteException, PhysicalHostMgrException;

	/**
	 * reconnect (activate) host
	 * 
	 * @param physicalHost
	 * @param credentials
	 * @throws PhysicalHostMgrException
	 * @see #reconnectMaster(PhysicalHostID, byte[])
	 */
	@Deprecated
	public void reconnectHost(PhysicalHostID physicalHost, byte[] credentials)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * reconnect (activate) host
	 * 
	 * @param physicalHost
	 * @param credentials
	 * @throws PhysicalHostMgrException
	 */
	public void reconnectMaster(PhysicalHostID physicalHost, byte[] credentials)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * disconnect (deactivate) host
	 * 
	 * @throws PhysicalHostMgrException
	 * @see #disconnectMaster(PhysicalHostID)
	 */
	@Deprecated
	public void disconnectHost(PhysicalHostID physicalHost)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * disconnect (deactivate) host
	 * 
	 * @throws PhysicalHostMgrException
	 */
	public void disconnectMaster(PhysicalHostID physicalHost)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * remove host
	 * 
	 * @param physicalHost
	 * @throws PhysicalHostMgrException
	 * @see #removeMaster(PhysicalHostID)
	 */
	@Deprecated
	public void removeHost(PhysicalHostID physicalHost) throws RemoteException,
			PhysicalHostMgrException;

	/**
	 * remove host
	 * 
	 * @param physicalHost
	 * @throws PhysicalHostMgrException
	 */
	public void removeMaster(PhysicalHostID physicalHost)
			throws RemoteException, PhysicalHostMgrException;

	/**
	 * is 'connect-host' process under way
	 * 
	 * @see #isConnectMasterInProgress()
	 */
	@Deprecated
	public boolean isConnectHostInProgress() throws RemoteException;

	/**
	 * is 'connect-master' process under way
	 */
	public boolean isConnectMasterInProgress() throws RemoteException;

	/**
	 * enable host
	 * 
	 * @param physicalHost
	 * @throws PhysicalHostMgrException
	 */
	public void enableHost(PhysicalHostID physicalHost) throws RemoteException,
			PhysicalHostMgrException;

	/**
	 * disable host
	 * 
	 * @param physicalHost
	 * @throws PhysicalHostMgrException
	 */
	public void disableHost(PhysicalHostID physicalHost)
			throws RemoteException, PhysicalHostMgrException;
}
