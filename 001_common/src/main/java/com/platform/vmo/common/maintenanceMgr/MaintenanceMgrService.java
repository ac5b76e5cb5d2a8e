package com.platform.vmo.common.maintenanceMgr;

import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/** 
 * Maintenance manager 
 *
 */
public interface MaintenanceMgrService extends Remote {
    /**
     * Move the VM to the specified host
     * 
     * @param pHID source physical host
     * @param vms list of VMs and the destination host 
     * @throws RemoteException
     * @throws MaintenanceMgrException
     */
    public void moveVMsToHosts(PhysicalHostID pHID, Map<VirtualMachineID, PhysicalHostID> vms) 
    throws RemoteException, MaintenanceMgrException;

    /**
     * Remote callers must handle RemoteException as well as MaintenanceMgrException.
     */
    public void startMaintenance(PhysicalHostID pHID) throws RemoteException, MaintenanceMgrException;
    /**
     * The profile name and byte array are sent to the remote side as arguments.
     */
    public void stopMaintenance(PhysicalHostID pHID, String profileName, byte[] sysProfile)
    throws RemoteException, MaintenanceMgrException;
}
