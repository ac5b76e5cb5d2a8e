package com.platform.vmo.common.xe.poolMgr;

import com.platform.vmo.common.physicalHostMgr.CDMedia;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * RMI interface: each call may fail in transport (RemoteException) or in the pool manager.
 */
public interface XEPoolMgrRemoteService extends Remote {
    /**
     * Get all Citrix Resource Pools of Local VCM
     * 
     * @return list of XEPool objects.
     * @throws XEPoolMgrException
     */
    public List<XEPool> getXEPools() throws RemoteException, XEPoolMgrException;

    /**
     * Looks up one pool by its XEPoolID.
     */
    public XEPool getXEPool(XEPoolID id) throws RemoteException, XEPoolMgrException;

    /**
     * Get available CD media by querying resource pool's master host.
     * 
     * @return list of available CD media.
     * @throws RemoteException
     * @throws XEPoolMgrException
     */
    public List<CDMedia> getAvailableCDMedia(XEPoolID poolID) throws RemoteException, XEPoolMgrException;

}
