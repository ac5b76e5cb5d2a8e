/*
 * Declares the RMI operations of the adapter manager: querying, adding, updating, removing,
 * enabling and disabling adapters, plus host operations on a given adapter. Every method may throw
 * RemoteException for transport failures and AdapterMgrException for manager-side errors. Data
 * crosses the wire as the Serializable Adapter and AdapterID types.
 */
package com.platform.vmo.common.adapterMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.paramData.AddHostParam;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface AdapterMgrRemoteService extends Remote {

	/**
	 * The filter value chooses which adapters the list includes.
	 */
	public List<Adapter> getAllAdapters(VMOConstants.AdapterControlFilter filter) throws RemoteException, AdapterMgrException;
	public Adapter getAdapter(AdapterID aid) throws RemoteException, AdapterMgrException;
	public Adapter getAdapterByName(String name) throws RemoteException, AdapterMgrException;
	public List<Adapter> getAllBaseAdapters() throws RemoteException, AdapterMgrException;
	public void addAdapter(Adapter a) throws RemoteException, AdapterMgrException;
	public void updateAdapter(Adapter a) throws RemoteException, AdapterMgrException;
	public void removeAdapter(AdapterID aid) throws RemoteException, AdapterMgrException;

	public void enableAdapter(AdapterID aid) throws RemoteException, AdapterMgrException;
	public void disableAdapter(AdapterID aid) throws RemoteException, AdapterMgrException;
	
	public boolean isHavePowerCtrl(AdapterID aid) throws RemoteException, AdapterMgrException;
	public void addHost(AdapterID aid, AddHostParam param) throws RemoteException, AdapterMgrException;
	public void stopAddHost(AdapterID aid) throws RemoteException, AdapterMgrException;
}
