package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* This interface defines the IPMIMgr service to retrieve, update IPMI configuration 
* and to run an ipmi command of a given physical host
**/
public interface IPMIMgrService extends Remote{

	/**
	 * Get the ipmi configurations of the input physical host
	 * @param physicalHostId
	 * @return
	 * @throws RemoteException
	 * @throws IPMIMgrException
	 */
	public IPMIGenericConfig getIPMIConfig(PhysicalHostID physicalHostId) throws RemoteException, IPMIMgrException;
	/**
	 * Set the ipmi configurations for the input physical host
	 * @param physicalHostId
	 * @param config
	 * @throws RemoteException
	 * @throws IPMIMgrException
	 */
	public void setIPMIConfig(PhysicalHostID physicalHostId, IPMIGenericConfig config) throws RemoteException, IPMIMgrException;
	/**
	 * Remove the ipmi configuration of the input physical host
	 * @param physicalHostId
	 * @return
	 * @throws RemoteException
	 * @throws IPMIMgrException
	 */
	public boolean removeIPMIConfig(PhysicalHostID physicalHostId) throws RemoteException, IPMIMgrException;
	/**
	 * Execute an ipmi command on the input physical host
	 * @param physicalhostid
	 * @param cmd
	 * @return
	 * @throws RemoteException
	 * @throws IPMIMgrException
	 */
	public String runIPMICommand(PhysicalHostID physicalhostid, String cmd) throws RemoteException, IPMIMgrException;
}
