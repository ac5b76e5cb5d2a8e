/*
 * Remote entry point from which a client obtains every other manager service. Because it extends
 * java.rmi.Remote, each method declares RemoteException, and each returned service must be an
 * exported Remote object or Serializable to reach the caller. Every accessor except
 * getSecurityService takes an Auth. Six accessors also take a HypervisorType, and the log accessor
 * takes a LogMgrType. The accessors are independent, so the interface requires no order of calls.
 */
package com.platform.vmo.common.vmomgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.AdapterMgrRemoteService;
import com.platform.vmo.common.commonHypervisorMgr.CommonHypervisorMgrRemoteService;
import com.platform.vmo.common.configMgr.ConfigRemoteService;
import com.platform.vmo.common.eventMgr.EventMgrRemoteService;
import com.platform.vmo.common.exceptions.OperationDeniedException;
import com.platform.vmo.common.exceptions.OperationFailedException;
import com.platform.vmo.common.ipSettingMgr.IPSettingMgrService;
import com.platform.vmo.common.ipmiMgr.IPMIMgrService;
import com.platform.vmo.common.localVMMgr.VMRemoteService;
import com.platform.vmo.common.logMgr.LogMgrRemoteService;
import com.platform.vmo.common.machineMgr.MachineMgrRemoteService;
import com.platform.vmo.common.maintenanceMgr.MaintenanceMgrService;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostRemoteService;
import com.platform.vmo.common.postProvisionScriptMgr.remoteServices.PostProvisionScriptMgrRemoteService;
import com.platform.vmo.common.remoteCmdExecMgr.RemoteCmdExecMgrService;
import com.platform.vmo.common.resourceGroupMgr.HypervisorResourceGroupMgrRemoteService;
import com.platform.vmo.common.resourceGroupMgr.Machine_ResourceGroupMgrRemoteService;
import com.platform.vmo.common.resourceGroupMgr.VMOResourceGroupMgrRemoteService;
import com.platform.vmo.common.resourceRequirement.externalResourceAttributeMgr.ExternalResourceAttributeMgrRemoteService;
import com.platform.vmo.common.rhStorageConfigMgr.RHStorageConfigMgrRemoteService;
import com.platform.vmo.common.security.Auth;
import com.platform.vmo.common.security.SecurityRemoteService;
import com.platform.vmo.common.storageMgr.StorageMgrRemoteService;
import com.platform.vmo.common.storageRepoMgr.StorageRepoMgrRemoteService;
import com.platform.vmo.common.storageRepoMgr.StorageRepoVMMgrRemoteService;
import com.platform.vmo.common.xe.poolMgr.ESX3_DatacenterMgrRemoteService;
import com.platform.vmo.common.xe.poolMgr.XEPoolMgrRemoteService;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface VMOManagerRemoteService extends Remote {
    /**
     * Only the config, security, log and event accessors declare OperationDeniedException. Callers
     * of those must handle a refusal as well as a failure.
     */
    ConfigRemoteService getConfigService(Auth auth) throws RemoteException, OperationDeniedException, OperationFailedException;
    /**
     * This is the one accessor with no Auth parameter. It is also the one that declares no
     * OperationFailedException, so its callers catch only remote and denial errors.
     */
    SecurityRemoteService getSecurityService() throws RemoteException, OperationDeniedException;//no auth needed

    /**
     * Takes a LogMgrType besides the Auth, so each call asks for the log manager of one log type.
     */
    LogMgrRemoteService getLogMgrService(Auth auth, VMOConstants.LogMgrType logType) throws RemoteException, OperationDeniedException, OperationFailedException;
    EventMgrRemoteService getEventMgrService(Auth auth) throws RemoteException, OperationDeniedException, OperationFailedException;

    /**
     * From here to the end of the interface, no accessor declares OperationDeniedException, so
     * none of them can throw that checked exception. This accessor and the VM accessor below take
     * a HypervisorType, which must be supplied on every call.
     */
    PhysicalHostRemoteService getPhysicalHostService(Auth auth,VMOConstants.HypervisorType hypervisorType) throws RemoteException, OperationFailedException;
    VMRemoteService getVMRemoteService(Auth auth,VMOConstants.HypervisorType hyperviorType) throws RemoteException, OperationFailedException;

    /**
     * The XE pool and ESX3 datacenter managers have their own accessors with no hypervisor
     * argument, unlike the physical host and VM accessors above.
     */
    XEPoolMgrRemoteService getXEPoolMgrService(Auth auth) throws RemoteException, OperationFailedException;
    ESX3_DatacenterMgrRemoteService getESX3_DatacenterMgrRemoteService(Auth auth) throws RemoteException, OperationFailedException;

    /**
     * This resource group accessor takes a HypervisorType. The machine and VMO resource group
     * accessors further down take only an Auth.
     */
    HypervisorResourceGroupMgrRemoteService getResourceGroupMgrService(Auth auth,VMOConstants.HypervisorType hyperviorType) throws RemoteException, OperationFailedException;
    IPMIMgrService getIPMIMgrService(Auth auth) throws RemoteException, OperationFailedException;
    IPSettingMgrService getIPSettingMgrService(Auth auth) throws RemoteException, OperationFailedException;
    MaintenanceMgrService getMaintenanceMgrService(Auth auth) throws RemoteException, OperationFailedException;
    /**
     * The storage repo and storage repo VM accessors each need a HypervisorType along with the
     * Auth.
     */
    StorageRepoMgrRemoteService getStorageRepoMgrService(Auth auth,VMOConstants.HypervisorType hyperviorType) throws RemoteException, OperationFailedException;
    StorageRepoVMMgrRemoteService getStorageRepoVMMgrService(Auth auth,VMOConstants.HypervisorType hyperviorType) throws RemoteException, OperationFailedException;

    PostProvisionScriptMgrRemoteService getPostProvisionScriptMgrService(Auth auth) throws RemoteException, OperationFailedException;
    MachineMgrRemoteService getMachineMgrService(Auth auth) throws RemoteException, OperationFailedException;
    Machine_ResourceGroupMgrRemoteService getMachineResGroupMgrService(Auth auth) throws RemoteException, OperationFailedException;
    AdapterMgrRemoteService getAdapterMgrService(Auth auth) throws RemoteException, OperationFailedException;
    ExternalResourceAttributeMgrRemoteService getExternalResourceAttributeMgrService(Auth auth) throws RemoteException, OperationFailedException;
    VMOResourceGroupMgrRemoteService getVMOResourceGroupMgrRemoteService(Auth auth) throws RemoteException, OperationFailedException;
    /**
     * This is the last accessor to take a HypervisorType. getStorageMgrService below takes only
     * Auth, even though it also concerns storage.
     */
    RHStorageConfigMgrRemoteService getRHStorageCfgMgrRemoteService(Auth auth,VMOConstants.HypervisorType hypervisorType) throws RemoteException, OperationFailedException;
    CommonHypervisorMgrRemoteService getCommonHypervisorMgrRemoteService(Auth auth)throws RemoteException, OperationFailedException;
    RemoteCmdExecMgrService getRemoteCmdExecMgrService(Auth auth) throws RemoteException, OperationFailedException;
    StorageMgrRemoteService getStorageMgrService(Auth auth) throws RemoteException, OperationFailedException;
}
