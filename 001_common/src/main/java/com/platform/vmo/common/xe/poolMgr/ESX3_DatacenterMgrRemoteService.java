/*
 * RMI remote contract for reading datacenters, clusters and resource pools by ID, and for
 * creating, updating and deleting resource pools. Every method declares RemoteException for
 * transport failures and VirtualCenterMgrException for failures the service reports, so callers
 * must handle both.
 */
package com.platform.vmo.common.xe.poolMgr;

import com.platform.vmo.common.xe.esx.ESX3Cluster;
import com.platform.vmo.common.xe.esx.ESX3ClusterID;
import com.platform.vmo.common.xe.esx.ESX3Datacenter;
import com.platform.vmo.common.xe.esx.ESX3DatacenterID;
import com.platform.vmo.common.xe.esx.ESX3ResourcePool;
import com.platform.vmo.common.xe.esx.ESX3ResourcePoolConfig;
import com.platform.vmo.common.xe.esx.ESX3ResourcePoolID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface ESX3_DatacenterMgrRemoteService extends Remote {
    public List<ESX3ResourcePool> getAllResourcePools() throws RemoteException, VirtualCenterMgrException;
    public ESX3Datacenter getDatacenter(ESX3DatacenterID id) throws RemoteException, VirtualCenterMgrException;

    public ESX3ResourcePool getResourcePool(ESX3ResourcePoolID rpID) throws RemoteException, VirtualCenterMgrException;
    public ESX3Cluster getCluster(ESX3ClusterID cluID) throws RemoteException, VirtualCenterMgrException;


    /**
     * Returns only an ID, not the pool object; a caller that needs the full ESX3ResourcePool must
     * follow up with getResourcePool.
     */
    public ESX3ResourcePoolID createResourcePool(ESX3ResourcePoolID parentRPID, ESX3ResourcePoolConfig rpConfig) throws RemoteException, VirtualCenterMgrException;

    public void updateResourcePool(ESX3ResourcePoolID rpID, ESX3ResourcePoolConfig rpConfig) throws RemoteException, VirtualCenterMgrException;

    public void deleteResourcePool(ESX3ResourcePoolID rpID) throws RemoteException, VirtualCenterMgrException;
}
