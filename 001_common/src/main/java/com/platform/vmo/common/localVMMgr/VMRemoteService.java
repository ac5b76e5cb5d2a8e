/*
 * Declares the Java RMI contract through which a client queries and manages hosts, VMs, templates,
 * virtual disks, CD media and snapshots of the local VM manager. Because it extends Remote, every
 * method declares RemoteException for transport failures, beside LocalVMMgrException for
 * manager-side ones. getVMwareResources, getSnapshotsFromVC and getSnapshots also declare
 * OperationFailedException. Host results come back as LocalPhysicalHost objects, whose VM list is
 * then split by their getVMs and getTemplates. Under RMI, serializable results arrive by value, so
 * changing a returned object does not change anything on the server.
 */
package com.platform.vmo.common.localVMMgr;

import com.platform.security.common.data.AccessControl;
import com.platform.vmo.common.ConsumerID;
import com.platform.vmo.common.data.PostInstallScript;
import com.platform.vmo.common.data.VMConfigData;
import com.platform.vmo.common.exceptions.OperationFailedException;
import com.platform.vmo.common.physicalHostMgr.CDMedia;
import com.platform.vmo.common.physicalHostMgr.CDMediaID;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.vmMgr.Snapshot;
import com.platform.vmo.common.vmMgr.SnapshotID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMConfig;
import com.platform.vmo.common.vmMgr.VMInstallData;
import com.platform.vmo.common.vmMgr.VMInstallSpec;
import com.platform.vmo.common.vmMgr.VMTemplate;
import com.platform.vmo.common.vmMgr.VMUpdateSpec;
import com.platform.vmo.common.vmMgr.VirtualDiskID;
import com.platform.vmo.common.vmMgr.VirtualMachineID;
import com.platform.vmo.common.vmMgr.VncSession;
import com.platform.vmo.common.xe.esx.ESX3BaseID;
import com.platform.vmo.common.xe.esx.VMwareResource;
import com.platform.vmo.common.xe.poolMgr.CitrixResource;
import com.platform.vmo.common.xe.poolMgr.XEPoolID;
import com.platform.vmo.common.xe.storageRepositoryMgr.StorageRepositoryID;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public interface VMRemoteService
extends Remote
{

  VM getVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  /**
   * A caller reads each host's VMs and templates through getVMs and getTemplates, which return
   * null if no VM list was set on that host.
   */
  List<LocalPhysicalHost> getAllHostsAndVMs()
  throws RemoteException, LocalVMMgrException;
  
  /**
   * The customizable flag is passed through unchanged; how it filters is left to the
   * implementation, as for getAllUnassignedVMs and getAllVMs.
   */
  List<LocalPhysicalHost> getAllHosts(boolean customizable)
  throws RemoteException, LocalVMMgrException;
  
  List<LocalPhysicalHost> getAllHostsAndUnassignedVMs()
  throws RemoteException, LocalVMMgrException;

  List<VM> getAllUnassignedVMs(boolean customizable)
  throws RemoteException, LocalVMMgrException;

  List<VM> getAllVMs(boolean customizable)
  throws RemoteException, LocalVMMgrException;

  String getHostIP(PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  LocalPhysicalHost getHost(PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  LocalPhysicalHost getHostAndVMs(PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  List<VM> getVMs(PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  void powerOnVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void shutdownVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void rebootVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void resumeVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void suspendVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  /**
   * The forced shutdown, reboot and uninstall operations are separate remote methods rather than a
   * flag, so a caller picks the forced path by which method it calls.
   */
  void forceShutdownVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void freeVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void forceShutdownAndUnassignVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void forceShutdownAndUninstallVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void forceRebootVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  /**
   * Overload of the one-argument powerOnVM that names the target host explicitly; resumeVM has the
   * same pair of forms.
   */
  void powerOnVM(VirtualMachineID virtualMachineID, PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  void resumeVM(VirtualMachineID virtualMachineID, PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  /**
   * Returns full LocalPhysicalHost objects; the order of the list is the implementation's ranking,
   * which this contract does not define.
   */
  List<LocalPhysicalHost> getRankedHostList(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;
  
  /**
   * Sends the whole list of AccessControl entries for the VM in one call.
   */
  void setACLForVM(VirtualMachineID vmID, List<AccessControl> aclList)
  throws RemoteException, LocalVMMgrException;

  List<VMTemplate> getAllTemplates(boolean removeFlaggedForDelOCASes)
  throws RemoteException, LocalVMMgrException;

  List<LocalPhysicalHost> getAllHostsAndTemplates()
  throws RemoteException, LocalVMMgrException;

  LocalPhysicalHost getHostAndTemplates(PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  List<VMTemplate> getTemplates(PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;

  VMTemplate getTemplate(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  /**
   * Returns a VncSession object, while getVMRemoteConsoleParams below returns console details as a
   * string-to-string map.
   */
  VncSession getVncSession(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  Map<String, String> getVMRemoteConsoleParams(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  /**
   * Takes only a name and a description for the copy and returns nothing, so the new VM's identity
   * has to be found by querying again, for example with getAllVMs.
   */
  void cloneVM(VirtualMachineID virtualMachineID, String name, String description)
  throws RemoteException, LocalVMMgrException;

  void uninstallVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  void forceUninstallVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;

  /**
   * Returns only host IDs, unlike getPossibleHostsForMove, which returns whole LocalPhysicalHost
   * objects.
   */
  List<PhysicalHostID> getPossibleHostsForTemplate(VirtualMachineID templateId)
  throws RemoteException, LocalVMMgrException;

   /**
   * returns the default List of PostInstallScript
   */
  Vector<PostInstallScript> getDefaultScripts()
  throws RemoteException, LocalVMMgrException;

  List<LocalPhysicalHost> getMasterHosts()
  throws RemoteException, LocalVMMgrException;

  /**
   * Method get the value of the VM env parameter with the given key
   */
  String getVMEnv(VirtualMachineID vmid, String key)
  throws RemoteException, LocalVMMgrException;

  /**
   * Update a VM.
   */
  void updateVM(VirtualMachineID vmid, VMUpdateSpec updateSpec)
  throws LocalVMMgrException, RemoteException;

  /**
   * Installs a VM on the given physical host.
   */
  VMInstallData installVM(VirtualMachineID vmid, PhysicalHostID hostId, VMInstallSpec vmInstallSpec) 
  throws RemoteException, LocalVMMgrException;

  /**
   * Move a VM to another physical host
   */
  void liveMigrateVM(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;
  /**
   * Overload of the one-argument liveMigrateVM that names the destination host explicitly.
   */
  void liveMigrateVM(VirtualMachineID virtualMachineID, PhysicalHostID physicalHostID)
  throws RemoteException, LocalVMMgrException;
  
  void convertToTemplate(VirtualMachineID vmid, String name, boolean uninstall)
  throws RemoteException, LocalVMMgrException;
  
  /**
   * Callers must handle OperationFailedException here in addition to the manager exception.
   */
  List<VMwareResource> getVMwareResources()
  throws RemoteException, LocalVMMgrException, OperationFailedException;
  
  /**
   * moveVM below takes the destination as a PhysicalHostID, not as one of these LocalPhysicalHost
   * objects.
   */
  public List<LocalPhysicalHost> getPossibleHostsForMove(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;
  public void moveVM(VirtualMachineID virtualMachineID, PhysicalHostID physicalHostId)
  throws RemoteException, LocalVMMgrException;
  /**
   * Template counterpart to uninstallVM and forceUninstallVM, taking the same VirtualMachineID
   * type.
   */
  void uninstallVMTemplate(VirtualMachineID vmid)
  throws RemoteException, LocalVMMgrException;
  /**
   * sizeInGB is an int, and the new disk is placed on the storage repository given by srID.
   */
  void addVirtualDisk(VirtualMachineID vmID, StorageRepositoryID srID, String name, int sizeInGB)
  throws RemoteException, LocalVMMgrException;
  void removeVirtualDisk(VirtualMachineID vmID, VirtualDiskID diskID)
  throws RemoteException, LocalVMMgrException;
  /**
   * dimension is an int whose unit this contract does not state, unlike sizeInGB in
   * addVirtualDisk.
   */
  void resizeVirtualDisk(VirtualMachineID vmID, VirtualDiskID diskID, int dimension)
  throws RemoteException, LocalVMMgrException;

  /**
   * Pairs with getAvailableCDMedias, which takes the same VM ID and returns CDMedia objects.
   */
  void changeVMCD(VirtualMachineID virtualMachineID, CDMediaID newCDMediaID)
  throws RemoteException, LocalVMMgrException;
  List<CDMedia> getAvailableCDMedias(VirtualMachineID virtualMachineID)
  throws RemoteException, LocalVMMgrException;
  /**
   * Returns a single CitrixResource object, whereas getVMwareResources returns a list and can also
   * throw OperationFailedException.
   */
  public CitrixResource getCitrixResources()
  throws RemoteException, LocalVMMgrException;
  /**
   * Second installVM overload: takes a VMConfig, VMConfigData and a template VM ID instead of a
   * VMInstallSpec, and returns VMInstallData like the first form.
   */
  public VMInstallData installVM(VirtualMachineID vmid,
                                 PhysicalHostID physicalId,
                                 VMConfig vmConfig,
                                 VMConfigData vmConfigData,
                                 VirtualMachineID templateVMId)
  throws RemoteException, LocalVMMgrException;

  /**
   * List the snapshots from a VC poolID
   */
  public List<Snapshot> getSnapshotsFromVC(XEPoolID poolID)
      throws RemoteException, LocalVMMgrException, OperationFailedException;

  /**
   * List the snapshots of an ESX Server / VC
   */
  List<Snapshot> getSnapshots(ESX3BaseID esxId)
      throws RemoteException, LocalVMMgrException, OperationFailedException;

  /**
   * Set a snapshot as a template
   */
  public void setVMSnapshotAsTemplate(XEPoolID poolID, SnapshotID snapshotID)
      throws RemoteException, LocalVMMgrException;

  /**
   * Unset a snapshot previously set as a template
   */
  public void unsetVMSnapshotAsTemplate(XEPoolID poolID, SnapshotID snapshotID)
      throws RemoteException, LocalVMMgrException;
  
  /**
   * The per-VM snapshot calls key on the VM ID; deleteVMSnapshot takes a list so that several
   * snapshots of one VM go in one call, while revertVMSnapshot takes a single SnapshotID.
   */
  void takeVMSnapshot(VirtualMachineID vmid, String name, String desc)
  throws RemoteException, LocalVMMgrException;
  void deleteVMSnapshot(VirtualMachineID vmid, List<SnapshotID> snapshotIds)
  throws RemoteException, LocalVMMgrException;
  void revertVMSnapshot(VirtualMachineID vmid, SnapshotID snapshotId)
  throws RemoteException, LocalVMMgrException;
  
  /**
   * The only method in this contract that takes a ConsumerID.
   */
  void assign(VirtualMachineID vmID, ConsumerID consumerID)
  throws RemoteException, LocalVMMgrException;
}
