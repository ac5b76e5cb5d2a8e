package com.platform.vmo.common.indexMgr;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.machineMgr.Machine;
import com.platform.vmo.common.machineMgr.MachineFilterSpec;
import com.platform.vmo.common.machineMgr.MachineID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostFilterSpec;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostSortSpec;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMFilterSpec;
import com.platform.vmo.common.vmMgr.VirtualMachineID;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * IndexMgr defines indexing policy used by the VMO cloud resource manager. Any
 * modifications to how resources are indexed in an ObjIndex object will require
 * modifications to IndexMgr.
 * 
 * 
 */
public interface IndexMgr {
	/**
	 * Removes a host from the list of physical host index objects.
	 * 
	 * @param hostID
	 */
	public void removeHostFromIndex(PhysicalHostID hostID);

	/**
	 * Removes a VM from the list of VM and template index objects.
	 * 
	 * @param vmID
	 */
	public void removeVMFromIndex(VirtualMachineID vmID);

	/**
	 * Removes a machine from the machine index object.
	 * 
	 * @param machineID
	 */
	public void removeMachineFromIndex(MachineID machineID);

	/**
	 * Updates a host in the list of physical host index objects.
	 * 
	 * @param host
	 */
	public void updateHostInIndex(PhysicalHost host);

	/**
	 * Updates a VM in the list of VM and template index objects.
	 * 
	 * @param vm
	 */
	public void updateVMInIndex(VM vm);

	/**
	 * Updates a machine from the machine index object.
	 * 
	 * @param oldMachine
	 * @param newMachine
	 */
	public void updateMachineInIndex(Machine oldMachine, Machine newMachine);

	/**
	 * Returns all physical host IDs in the index.
	 * 
	 * @return
	 */
	public List<PhysicalHostID> getAllPhysicalHostIDsInIndex();

	/**
	 * Returns all VM IDs in the index.
	 * 
	 * @return
	 */
	public List<VirtualMachineID> getAllVMIDsInIndex();

	/**
	 * Returns all template IDs in the index.
	 * 
	 * @return
	 */
	public List<VirtualMachineID> getAllTemplateIDsInIndex();

	/**
	 * Returns all machine IDs in the index.
	 * 
	 * @return
	 */
	public List<MachineID> getAllMachineIDsInIndex();

	/**
	 * Filters the VM objects in inputVMIDs based on filterSpec and returns
	 * them.
	 * 
	 * @param inputVMIDs
	 *            a set of VM IDs
	 * @param filterSpec
	 * @return a set of filtered VM IDs
	 */
	public Set<VirtualMachineID> filterVMIDsByFilterSpec(
			Set<VirtualMachineID> inputVMIDs, VMFilterSpec filterSpec);

	/**
	 * Filters the Machine objects in inputMachineIDs based on filterSpec and
	 * returns them.
	 * 
	 * @param inputMachineIDs
	 *            a set of machine IDs
	 * @param filterSpec
	 * @return a set of filtered machines IDs
	 */
	public Set<MachineID> filterMachineIDsByFilterSpec(
			Set<MachineID> inputMachineIDs, MachineFilterSpec filterSpec);

	/**
	 * Filters the physical hosts in inputHostIDs based on filterSpec and
	 * returns them.
	 * 
	 * @param inputHostIDs
	 *            a list of host IDs
	 * @param filterSpec
	 * @return a list of filtered host IDs
	 */
	public List<PhysicalHostID> filterPhysicalHostIDsByFilterSpec(
			List<PhysicalHostID> inputHostIDs, PhysicalHostFilterSpec filterSpec);

	/**
	 * Sorts VMs in vmIDs according to sortType. vmIDs may not be null.
	 * 
	 * @param sortType
	 * @param vmIDs
	 * @param desc
	 * @return
	 */
	public List<VirtualMachineID> sortVMIDs(VMOConstants.VMSortType sortType,
			Collection<VirtualMachineID> vmIDs, boolean desc);

	/**
	 * Sorts Machines in machineIDs according to sortType. machineIDs may not be
	 * null;
	 * 
	 * @param sortType
	 * @param machineIDs
	 * @return
	 */
	public List<MachineID> sortMachineIDs(VMOConstants.MachineSortType sortType,
			Collection<MachineID> machineIDs);

	/**
	 * Sorts PhysicalHosts in objIDs according to sortSpec. objIDs may not be
	 * null.
	 * @param sortSpec
	 * @param objIDs
	 * @return
	 */
	public List<PhysicalHostID> sortPIDs(
			PhysicalHostSortSpec sortSpec,
			List<PhysicalHostID> objIDs);

}
