package com.platform.vmo.common.machineMgr;

import com.platform.security.common.data.AccessControl;
import com.platform.vmo.common.ConsumerID;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.adapterMgr.AdapterID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * RMI remote interface, so every method declares RemoteException. Machines, ids and lists pass by
 * serialization, so changing a returned Machine or list does not change the server's state.
 */
public interface MachineMgrRemoteService extends Remote {

    /**
     * Returns all non-template machines
     */
	public List<Machine> getAllMachines() throws RemoteException, MachineMgrException;

    /**
     * Returns all non-template machines managed by a particular adapter
     */
	public List<Machine> getAllMachines(AdapterID adapterID) throws RemoteException, MachineMgrException;

    /**
     * Returns all non template machines with matching type
     */
	public List<Machine> getAllMachines(VMOConstants.MachineType type) throws RemoteException, MachineMgrException;

    /**
     * Returns all non template machines with matching type managed by a particular adapter
     */
	public List<Machine> getAllMachines(AdapterID adapterID, VMOConstants.MachineType type) throws RemoteException, MachineMgrException;

    public Machine getMachine(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Returns all templates
     */
	public List<Machine> getAllTemplates() throws RemoteException, MachineMgrException;

    /**
     * Returns all templates managed by a particular adapter
     */
	public List<Machine> getAllTemplates(AdapterID adapterID) throws RemoteException, MachineMgrException;

    /**
     * Returns all templates with matching type
     */
	public List<Machine> getAllTemplates(VMOConstants.MachineType type) throws RemoteException, MachineMgrException;

    /**
     * Returns all templates with matching type managed by a particular adapter
     */
	public List<Machine> getAllTemplates(AdapterID adapterID, VMOConstants.MachineType type) throws RemoteException, MachineMgrException;

    public Machine getTemplate(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Returns all machine groups managed by a particular adapter
     */
	public List<MachineGroup> getAllGroups(AdapterID adapterID) throws RemoteException, MachineMgrException;

    /**
     * Powers on the machine
     */
    public void powerOn(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Shuts the machine down
     */
    public void shutdown(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Reboots the machine
     */
    public void reboot(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Unconditionally shuts the machine down
     */
    public void forceShutdown(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Unconditionally reboots the machine
     */
    public void forceReboot(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Unprovisions the machine
     */
    public void unprovision(MachineID machineID) throws RemoteException, MachineMgrException;

    /**
     * Unconditionally unprovisions the machine
     */
    public void forceUnprovision(MachineID machineID) throws RemoteException, MachineMgrException;

    public void provision(MachineID machineID, ProvisionMachineParams params) throws RemoteException, MachineMgrException;

    public MachineID provision(ProvisionMachineParams params) throws RemoteException, MachineMgrException;

    /**
     * Delete the machine
     * @param machineID the specific machine to be deleted
     */
    public void delete(MachineID machineID) throws RemoteException, MachineMgrException;

    public void delete(List<MachineID> machineIDList, boolean allNotDone) throws RemoteException, MachineMgrException;

    /**
     * Sets the acl of the machine to the given access controls.
     */
    public void setACLForMachine(MachineID machineID, List<AccessControl> acls
            ) throws RemoteException, MachineMgrException;

    /**
     * Free/release all machines assigned to a consumerID
     */
    public void freeMachines(ConsumerID consumerID, boolean recurse) throws RemoteException, MachineMgrException;
    
}
