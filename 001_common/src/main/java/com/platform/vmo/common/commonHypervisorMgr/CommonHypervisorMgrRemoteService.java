/*
 * Remote interface for querying hypervisor-managed inventory: the type behind a hypervisor name,
 * the hosts able to run a template, and full maps of machines, physical hosts, VMs and templates
 * keyed by their IDs. Each call can fail with RemoteException for transport problems or with
 * CommonHypervisorMgrException.
 */
package com.platform.vmo.common.commonHypervisorMgr;

import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMTemplate;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface CommonHypervisorMgrRemoteService extends Remote
{
    public String getType(String hypervisorName)
            throws RemoteException, CommonHypervisorMgrException;
    
    /**
     * Takes the ID of a template, which uses the same VirtualMachineID type as VMs.
     */
    public List<PhysicalHostID> getPossibleHostsForTemplate(VirtualMachineID templateID)
	    throws RemoteException, CommonHypervisorMgrException;
    
    public Map<MachineID, Machine> getAllMachines() throws RemoteException, CommonHypervisorMgrException;
    
    public Map<PhysicalHostID, PhysicalHost> getAllHosts() throws RemoteException, CommonHypervisorMgrException;
    
    public Map<VirtualMachineID, VM> getAllVMs() throws RemoteException, CommonHypervisorMgrException;
    
    public Map<VirtualMachineID, VMTemplate> getAllTemplates() throws RemoteException, CommonHypervisorMgrException;
}
