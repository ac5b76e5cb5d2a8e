/*
 * Base class for hypervisor agents. It declares the VM, host, template, storage-folder and
 * network-segment operations, most of which take a GenericConnectInfo, and gives each one a
 * default body that throws AgentException with the localized message looked up through mr. A
 * concrete agent extends this class, may pass its VM type to the constructor, and overrides only
 * the operations it supports. It can use the protected check helpers to reject null, empty or
 * out-of-range arguments; these throw an AgentException whose message is just the name it was
 * given. Callers must handle AgentException on every operation call, because an operation that was
 * not overridden fails instead of doing nothing.
 */
package com.platform.vmo.elasterAgent.base;

import com.platform.cf.cfutils.logMgr.LogService;
import com.platform.cf.cfutils.messageResource.MessageResource;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.ipSettingMgr.IPPool;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;
import com.platform.vmo.common.storageMgr.NFSFolder;
import com.platform.vmo.common.util.UUID;
import com.platform.vmo.common.vmMgr.VM;
import com.platform.vmo.common.vmMgr.VMInstallData;
import com.platform.vmo.common.vmMgr.VMMetrics;
import com.platform.vmo.common.vmMgr.VncSession;
import com.platform.vmo.common.xe.poolMgr.GenericPool;

import java.util.List;
import java.util.Vector;

/**Define agent interface.
 * Every operation throws an "unimplemented" AgentException unless a subclass overrides it.
 */
public abstract class GenericAgent {
	/**	Logger to use */
	protected LogService logger; //not used yet
	
	/**	Messages */
	protected MessageResource mr;
	
	/** VM type handled by this agent */
	private VMOConstants.VMType vmType = null;
	
	/**
	 * Stores the type through setVmType rather than assigning the field directly, so a subclass
	 * that overrides setVmType also changes what this constructor does.
	 */
	public GenericAgent(VMOConstants.VMType vmType) {
		super();
		setVmType(vmType);
	}
	
	/**
	 * Leaves vmType null until setVmType is called. Unlike the other constructor, this one does
	 * not go through setVmType.
	 */
	public GenericAgent(){
		vmType = null;
	}
	
	//Common helper methods
	protected void checkEmptyUUID(UUID val, String name) throws AgentException{
		// The order of the tests matters: val must be checked for null before getUUID() is called,
		// and the returned string before length(). A UUID whose string is null or has length zero
		// fails in the same way.
		if( val == null || val.getUUID() == null || val.getUUID().length()==0 )
			throw new AgentException( name );
	}
	
	protected void checkEmptyStringParam(String val, String name) throws AgentException{
		// Rejects null and zero-length strings alike. A string made only of spaces has a non-zero
		// length and passes.
		if( val == null || val.length()==0 )
			throw new AgentException( name );
	}
	
	protected void checkNonPositiveIntParam(int val, String name) throws AgentException{
		// Zero fails here, which suits counts that must be at least one. For example, both the -1
		// default of CreateVMParams.getVcpus() and 0 throw, while 1 passes.
		if( val <= 0 )
			throw new AgentException( name );
	}
	
	protected void checkNegIntParam(int val, String name) throws AgentException{
		// Only values below zero fail: 0 is accepted, while the -1 defaults in CreateVMParams and
		// UpateVMCfgParams throw.
		if( val < 0 )
			throw new AgentException( name );
	}
	
	protected void checkNullParam(Object obj, String name) throws AgentException{
		// Tests only for null, and the exception message is exactly the name passed in, so that
		// name is all a caller sees about which argument was missing.
		if(obj == null)
			throw new AgentException( name );
	}
	
	protected String getUnimplementedOpMsg(){
		// mr is dereferenced here without a check, so it must be non-null whenever an operation
		// that was not overridden is called. The message is looked up by key with an empty
		// argument array.
		return mr.getMessage("agentClient.op.unimplemented", new Object[] {});
	}
	
	//define methods
	public void addVirtualCDDrive(GenericConnectInfo connectInfo) throws AgentException{
		// Every default body below works the same way: it throws before reading any argument, and
		// the message does not name the operation that failed.
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void addVirtualDisk(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void addVirtualNIC(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void changeVirtualCDMedia(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void cloneVM(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void exportVM(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void forceRebootVM(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void forceShutdownVM(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}


	/**
	 * Two overloads exist, one of which adds a hypervisorId. Overriding one in a subclass leaves
	 * the other throwing, so each overload must be overridden separately.
	 */
	public Vector<VM> getBasicInfoForAllVMs(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	public Vector<VM> getBasicInfoForAllVMs(String hypervisorId, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * The default throws before vmIDs is read, so null, empty and non-empty lists all fail in the
	 * same way.
	 */
	public Vector<VM> getBasicInfoForVMsInList(List<String> vmIDs, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * As with the basic-info methods, the overload with hypervisorId is a separate method and
	 * needs its own override.
	 */
	public Vector<VM> getDetailsForAllVMs(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	public Vector<VM> getDetailsForAllVMs(String hypervisorId, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public Vector<VM> getDetailsForVMsInList(List<String> vmIDs,GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public VM getVMDetails(String vmID,GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public VMMetrics getVMMetrics(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public VncSession getVncSession(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void importVM(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void rebootVM(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void removeVirtualCDDrive(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	public void removeVirtualDisk(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void removeVirtualNIC(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	public void resizeVirtualDisk(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	/**
	 * Besides the VM ID, this takes a hostID; the default never looks at either.
	 */
	public void resumeVM(String vmID, String hostID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void shutdownVM(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	/**
	 * The default ignores all five arguments, including the post-install string and script, and
	 * throws before any of them is checked.
	 */
	public void startVM(String vmID, String hostID, String postInstallStr, String postInstallScript, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void suspendVM(String vmID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void uninstallVM(String vmID,GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * Takes its settings in an UpateVMCfgParams, whose cpuNo and memSize are -1 unless set.
	 */
	public void updateVMConfig(UpateVMCfgParams params, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void updateVMCpuShares(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	public void vmPowerStateReset(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * Accepts null without checking, which puts the agent back in the state the no-argument
	 * constructor leaves it in.
	 */
	public void setVmType(VMOConstants.VMType vmType) {
		this.vmType = vmType;
	}

	public VMOConstants.VMType getVmType() {
		return vmType;
	}
	
	/**
	 * Takes its settings in a CreateVMParams and would return VMInstallData, but the default
	 * throws, so a subclass must override it before this can return a value.
	 */
	public VMInstallData installVM(CreateVMParams params, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void migrateVM(String vmID, String hypervisorID, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	//host
	public void addStandaloneHost(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//template
	public void convertVMToTemplate(String vmID, String templateName, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void destroyHost(String machineId, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void disableHost(String machineId, String hostname, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void enableHost(String machineId, String hostname, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public Vector<VM> getBasicInfoForAllTemplates(String userID, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public Vector<VM> getDetailsForAllTemplates(String userID, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * Like the other lookups that take lists, the default throws before reading hostUUIDs.
	 */
	public List<PhysicalHost> getHostDetails(List<String> hostUUIDs, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public Vector<PhysicalHostID> getPossibleHosts(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public VM getTemplateDetails(String templateID, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * The default throws instead of returning false, so an agent that does not override this gives
	 * no answer at all about whether a host is enabled.
	 */
	public boolean isHostEnabled(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public Vector<PhysicalHost> getBasicInfoForAllHosts(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//For pool
	public Vector<PhysicalHost> getHypervisors(GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//For pool detail
	public Vector<PhysicalHost> getDetailsForAllHosts(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//for pool
	public GenericPool getElasterMCBasicInfo(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//Add for template
    public void deleteTemplate(String templateID, GenericConnectInfo connectInfo) throws AgentException{
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//For storage folders
	public void createNSFolder(NFSFolder folder, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	/**
	 * The default ignores folderName, so even a null or empty name produces the unimplemented
	 * error rather than a validation error.
	 */
	public void deleteNSFolder(String folderName, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public List<NFSFolder> getNSFolders(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void updateNSFolder(NFSFolder folder, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	//For network segment
	public void createNetworkSegment(String name, int vlan, String baseIP, String mask, String gateway, GenericConnectInfo connectInfo) throws AgentException {
		// vlan, baseIP, mask and gateway are not checked by the default; it throws the
		// unimplemented error whatever values they hold.
		throw new AgentException( getUnimplementedOpMsg() );
	}

	public void deleteNetworkSegment(String networkID, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}
	
	/**
	 * The default throws before reading networkIDs, so a null or empty array gives the same
	 * unimplemented error.
	 */
	public List<IPPool> getNetworkSegment(String[] networkIDs, GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}

	/**
	 * Last of the operations; like the rest, it only throws until a subclass provides a body.
	 */
	public String getElasterMCAdminUUID(GenericConnectInfo connectInfo) throws AgentException {
		throw new AgentException( getUnimplementedOpMsg() );
	}
}
