/*
 * Remote interface through which clients read and update configuration: the manager, advanced,
 * agent and EGO manager settings, the shared virtualization home and configuration paths, and the
 * cluster host settings. Every method can throw RemoteException for transport failures, as well as
 * OperationDeniedException or OperationFailedException.
 */
package com.platform.vmo.common.configMgr;

import com.platform.cf.cfutils.data.EGOManagerConfigData;
import com.platform.vmo.common.data.AdvanceVMOConfigData;
import com.platform.vmo.common.data.HostAuth;
import com.platform.vmo.common.data.VMOAgentConfigData;
import com.platform.vmo.common.data.VMOManagerConfigData;
import com.platform.vmo.common.exceptions.OperationDeniedException;
import com.platform.vmo.common.exceptions.OperationFailedException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ConfigRemoteService extends Remote
{
    public VMOManagerConfigData getVMOMgrConfigData()
            throws RemoteException, OperationDeniedException, OperationFailedException;

    public AdvanceVMOConfigData getAdvanceVMOConfigData()
            throws RemoteException, OperationDeniedException, OperationFailedException;

    /**
     * Replaces the manager configuration; no Auth is passed here, unlike the ConfigCommon setter
     * for the same data type.
     */
    public void setVMOMgrConfigData(VMOManagerConfigData configData)
            throws RemoteException, OperationDeniedException, OperationFailedException;

    public VMOAgentConfigData getVMOAgentConfigData()
            throws RemoteException, OperationDeniedException, OperationFailedException;

    public EGOManagerConfigData getEGOMgrConfigData() throws RemoteException,
            OperationDeniedException, OperationFailedException;

    public String getVirtHomeShared() throws RemoteException, OperationDeniedException, OperationFailedException;

    public String getVmoConfPath() throws RemoteException, OperationDeniedException, OperationFailedException;

    /**
     * Paired with setClusterHostsConfig, which takes the same HostAuth type.
     */
    public HostAuth getClusterHostsConfig() throws RemoteException, OperationDeniedException, OperationFailedException;

    public void setClusterHostsConfig(HostAuth hostAuth) throws RemoteException, OperationDeniedException, OperationFailedException;
}
