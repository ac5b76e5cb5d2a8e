/*
 * Holds the advanced virtual machine configuration as a plain mutable bean. It covers hide flags
 * for Citrix, RedHat, VMware, Elaster and KVM nodes, the HostsRG creation flags, feature switches,
 * monitor intervals, cache expiry times, timeouts, metric sampling settings, initial placement
 * entries and a free-form list of named parameters. Apart from the deprecated RedHat move-on-start
 * pair and the parameter lookup, each method reads or writes one field with no checks, so values
 * arrive exactly as supplied. The deprecated pair forwards to the Xen accessors, so it has no
 * field of its own. Parameters outside the fixed fields are found by getAdvanceVMOParameter, which
 * scans the Configuration list. No call order is required.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

import java.util.List;

public class AdvanceVMOConfigData
		implements GenericConfigData {
	
	/**
	 * Version stamp read by Java serialization when this class is serialized; a stream written
	 * with a different value is rejected on read, so change it only when previously serialized
	 * copies must no longer load.
	 */
	private static final long serialVersionUID=2;
	
	/**
	 * Hide flags, one per node kind; like every field here they start at the Java default (false,
	 * 0 or null) because the constructor assigns nothing.
	 */
	private boolean hideCitrixNode;
	private boolean hideRedHatNode;
	private boolean hideVMWareNode;
	private boolean hideElasterNode;
	private boolean hideKVMNode;
	
	/**
	 * HostsRG creation flags, one per host kind; each is read and written only through its own
	 * getter and setter pair below.
	 */
	private boolean createXenRedHat5HostsRG;
	private boolean createKVMRedHat5HostsRG;
	private boolean createVMwareHostsRG;
	private boolean createCitrixHostsRG;
	private boolean createElasterHostsRG;
	
	/**
	 * Stored as an int, not a boolean, and passed through unchanged; the code here defines no
	 * allowed values for it.
	 */
	private int enableConsoleForUser;
	private boolean enableCPUSelection;
	private boolean enableMEMSelection;
	/**
	 * Backs both the Xen accessors and the deprecated RedHat move-on-start accessors, so writing
	 * through either pair changes this same value.
	 */
	private boolean enableRedHatXenMoveVMOnStart;
	private boolean enableRedHatKVMMoveVMOnStart;
	private boolean enableStartVMOnRGHostForNormalUser;
	
	/**
	 * The console credentials are held exactly as set; this class does no encoding, masking or
	 * clearing of them.
	 */
	private String remoteConsoleUsername;
	private String remoteConsolePassword;
	private boolean enableTargetOSCache;
	private boolean enablePhysicalHostProvisioning;
	private boolean mapVMwareResourcePoolsToAccounts;
	private boolean useVMwareAPIforGuestCustomization;
	
	/**
	 * Monitor intervals are plain ints with no range check: zero or negative values are stored as
	 * given, so code that schedules with them must cope with such values itself.
	 */
	private int hostMonitorIntervalSec;
	private int agentMonitorIntervalSec;
	private int poolMonitorIntervalSec;
	
	/**
	 * Expiry, timeout and orphan-task values are likewise unchecked; a default-constructed bean
	 * reports 0 for each until its setter runs.
	 */
	private int poolCacheExpiryTimeSec;
	private int vmCacheExpiryTimeSec;
	private int templateCacheExpiryTimeSec;
	private int pmCacheExpiryTimeSec;
	private int hostCacheExpiryTimeSec;
	private int adapterCacheExpiryTimeSec;
	private int adapterStatusCacheExpiryTimeSec;
	private int agentConnectionTimeoutSec;
	private int agentReadTimeoutSec;
	private int secondsToDelOrphanTask;
	/**
	 * Storage type strings are null until set, since nothing here assigns a default or checks the
	 * text against any list.
	 */
	private String RHXenStorageType;
	private String RHKVMStorageType;
	
	private boolean enableAdvancedSpecForCustomer;
	
	/**
	 * Sampling and collect intervals are independent ints; nothing here relates one to the other
	 * or to the enable flags below.
	 */
	private int machineMetricSamplingIntervalSec;
	private int machineMetricCollectIntervalSec;
	private boolean enableMachineMetricSampling;
	private boolean enableHypervisorHostMetricsSampling;
	private boolean enableEGOAgentInMachine;
	private boolean enableDebugLogLevelVMTools;
	
	private String esfPlugin;
	
	/**
	 * Initial placement entries, kept by reference: setInitialPlacement stores the caller's list
	 * and getInitialPlacement hands back that same list, so edits on either side are seen by the
	 * other. Null until set.
	 */
	private List<VMInitialPlacementConfigData> initialPlacement;
	private int threadPoolNumThreads;
	private int rfiOperationCleanupTimeoutSec;
	private int rfiOperationInProgressTimeoutSec;
	private int maxRFIOperations;
	private int rfiHousekeepingIntervalSec;
	private boolean vDiskSupport;
	private boolean enableVISDKMetricsCollect;
	/**
	 * Metric exclusion settings are single Strings, null until set; this class does not split or
	 * parse them.
	 */
	private String hypervisorMetricsNotCollected;
	private String machineMetricsNotCollected;

	/**
	 * Free-form named parameters searched by getAdvanceVMOParameter; like initialPlacement it is
	 * stored and returned by reference and may be null.
	 */
	private List<AdvanceVMOParameter> Configuration;
	
	/**
	 * Assigns nothing, so all booleans start false, all ints 0 and all references null; code that
	 * fills the bean must set every value it relies on.
	 */
	public AdvanceVMOConfigData() {
	}

	public boolean getCreateXenRedHat5HostsRG() {
		return createXenRedHat5HostsRG;
	}
	
	public void setCreateXenRedHat5HostsRG(boolean createXenRedHat5HostsRG) {
		this.createXenRedHat5HostsRG = createXenRedHat5HostsRG;
	}
	
	public boolean getCreateCitrixHostsRG() {
		return createCitrixHostsRG;
	}
	
	public void setCreateCitrixHostsRG(boolean createCitrixHostsRG) {
		this.createCitrixHostsRG = createCitrixHostsRG;
	}
	
	public boolean getCreateVMwareHostsRG() {
		return createVMwareHostsRG;
	}
	
	public void setCreateVMwareHostsRG(boolean createVMwareHostsRG) {
		this.createVMwareHostsRG = createVMwareHostsRG;
	}
	
	public boolean getCreateElasterHostsRG() {
		return createElasterHostsRG;
	}
	
	public void setCreateElasterHostsRG(boolean createElasterHostsRG) {
		this.createElasterHostsRG = createElasterHostsRG;
	}
	
	public boolean getCreateKVMRedHat5HostsRG() {
		return createKVMRedHat5HostsRG;
	}

	public void setCreateKVMRedHat5HostsRG(boolean createKVMRedHat5HostsRG) {
		this.createKVMRedHat5HostsRG = createKVMRedHat5HostsRG;
	}
	
	public boolean getHideCitrixNode() {
		return hideCitrixNode;
	}
	
	public void setHideCitrixNode(boolean hideCitrixNode) {
		this.hideCitrixNode = hideCitrixNode;
	}
	
	public boolean getHideRedHatNode() {
		return hideRedHatNode;
	}
	
	public void setHideRedHatNode(boolean hideRedHatNode) {
		this.hideRedHatNode = hideRedHatNode;
	}
	
	public int getEnableConsoleForUser() {
		return enableConsoleForUser;
	}
	
	public void setEnableConsoleForUser(int enableConsoleForUser) {
		this.enableConsoleForUser = enableConsoleForUser;
	}
	
	public boolean getEnableCPUSelection() {
		return enableCPUSelection;
	}

	public void setEnableCPUSelection(boolean enableCPUSelection) {
		this.enableCPUSelection = enableCPUSelection;
	}
	
	public boolean getEnableMEMSelection() {
		return enableMEMSelection;
	}

	public void setEnableMEMSelection(boolean enableMEMSelection) {
		this.enableMEMSelection = enableMEMSelection;
	}
	
	/**
	 * Deprecated alias that returns the Xen move-on-start flag, so it always agrees with
	 * getEnableRedHatXenMoveVMOnStart and never reflects the KVM flag.
	 */
	@Deprecated
	public boolean getEnableRedHatMoveVMOnStart() {
		return getEnableRedHatXenMoveVMOnStart();
	}

	/**
	 * Deprecated alias that writes through setEnableRedHatXenMoveVMOnStart; it leaves
	 * enableRedHatKVMMoveVMOnStart untouched.
	 */
	@Deprecated
	public void setEnableRedHatMoveVMOnStart(
			boolean enableRedHatMoveVMOnStart) {
		setEnableRedHatXenMoveVMOnStart(enableRedHatMoveVMOnStart);
	}

	public boolean getEnableRedHatXenMoveVMOnStart() {
		return enableRedHatXenMoveVMOnStart;
	}
	
	public void setEnableRedHatXenMoveVMOnStart(
			boolean enableRedHatXenMoveVMOnStart) {
		this.enableRedHatXenMoveVMOnStart = enableRedHatXenMoveVMOnStart;
	}
	
	public boolean getEnableRedHatKVMMoveVMOnStart() {
		return enableRedHatKVMMoveVMOnStart;
	}

	public void setEnableRedHatKVMMoveVMOnStart(boolean enableRedHatKVMMoveVMOnStart) {
		this.enableRedHatKVMMoveVMOnStart = enableRedHatKVMMoveVMOnStart;
	}
	
	public String getRemoteConsoleUsername() {
		return remoteConsoleUsername;
	}
	
	public void setRemoteConsoleUsername(String remoteConsoleUsername) {
		this.remoteConsoleUsername = remoteConsoleUsername;
	}
	
	public String getRemoteConsolePassword() {
		return remoteConsolePassword;
	}
	
	public void setRemoteConsolePassword(String remoteConsolePassword) {
		this.remoteConsolePassword = remoteConsolePassword;
	}
	
	public boolean getEnableStartVMOnRGHostForNormalUser() {
		return enableStartVMOnRGHostForNormalUser;
	}

	public void setEnableStartVMOnRGHostForNormalUser(
			boolean enableStartVMOnRGHostForNormalUser) {
		this.enableStartVMOnRGHostForNormalUser = enableStartVMOnRGHostForNormalUser;
	}

	public boolean getHideVMWareNode() {
		return hideVMWareNode;
	}

	public void setHideVMWareNode(boolean hideVMWareNode) {
		this.hideVMWareNode = hideVMWareNode;
	}

	public boolean getHideElasterNode() {
		return hideElasterNode;
	}

	public void setHideElasterNode(boolean hideElasterNode) {
		this.hideElasterNode = hideElasterNode;
	}

	public boolean getHideKVMNode() {
		return hideKVMNode;
	}

	public void setHideKVMNode(boolean hideKVMNode) {
		this.hideKVMNode = hideKVMNode;
	}

	/**
	 * Returns whether physical host provisioning is enabled.
	 */
	public boolean getEnablePhysicalHostProvisioning() {
		return enablePhysicalHostProvisioning;
	}

	/**
	 * Sets physical host provisioning feature.
	 */
	public void setEnablePhysicalHostProvisioning(
			boolean enablePhysicalHostProvisioning) {
		this.enablePhysicalHostProvisioning = enablePhysicalHostProvisioning;
	}
	
	public boolean getEnableTargetOSCache() {
		return enableTargetOSCache;
	}

	/**
	 * The parameter name differs from the field, but the value goes straight into
	 * enableTargetOSCache.
	 */
	public void setEnableTargetOSCache(boolean enableBasicOSCache) {
		this.enableTargetOSCache = enableBasicOSCache;
	}

	public int getPoolCacheExpiryTimeSec() {
		return poolCacheExpiryTimeSec;
	}

	public void setPoolCacheExpiryTimeSec(int poolCacheExpiryTimeSec) {
		this.poolCacheExpiryTimeSec = poolCacheExpiryTimeSec;
	}
	
	public int getPoolMonitorIntervalSec() {
		return poolMonitorIntervalSec;
	}

	public void setPoolMonitorIntervalSec(int poolMonitorIntervalSec) {
		this.poolMonitorIntervalSec = poolMonitorIntervalSec;
	}

	public int getHostMonitorIntervalSec() {
		return hostMonitorIntervalSec;
	}

	public void setHostMonitorIntervalSec(int hostMonitorIntervalSec) {
		this.hostMonitorIntervalSec = hostMonitorIntervalSec;
	}

	public int getAgentMonitorIntervalSec() {
		return agentMonitorIntervalSec;
	}

	public void setAgentMonitorIntervalSec(int agentMonitorIntervalSec) {
		this.agentMonitorIntervalSec = agentMonitorIntervalSec;
	}

	public int getAdapterCacheExpiryTimeSec() {
		return adapterCacheExpiryTimeSec;
	}

	public void setAdapterCacheExpiryTimeSec(int adapterCacheExpiryTimeSec) {
		this.adapterCacheExpiryTimeSec = adapterCacheExpiryTimeSec;
	}

	public int getAdapterStatusCacheExpiryTimeSec() {
		return adapterStatusCacheExpiryTimeSec;
	}

	/**
	 * The parameter name differs from the field, but the value goes straight into
	 * adapterStatusCacheExpiryTimeSec.
	 */
	public void setAdapterStatusCacheExpiryTimeSec(int pingCacheExpiryTimeSec) {
		this.adapterStatusCacheExpiryTimeSec = pingCacheExpiryTimeSec;
	}

	public int getHostCacheExpiryTimeSec() {
		return hostCacheExpiryTimeSec;
	}

	public void setHostCacheExpiryTimeSec(int hostCacheExpiryTimeSec) {
		this.hostCacheExpiryTimeSec = hostCacheExpiryTimeSec;
	}

	public int getPmCacheExpiryTimeSec() {
		return pmCacheExpiryTimeSec;
	}

	public void setPmCacheExpiryTimeSec(int pmCacheExpiryTimeSec) {
		this.pmCacheExpiryTimeSec = pmCacheExpiryTimeSec;
	}

	public int getTemplateCacheExpiryTimeSec() {
		return templateCacheExpiryTimeSec;
	}

	public void setTemplateCacheExpiryTimeSec(int templateCacheExpiryTimeSec) {
		this.templateCacheExpiryTimeSec = templateCacheExpiryTimeSec;
	}

	public int getVmCacheExpiryTimeSec() {
		return vmCacheExpiryTimeSec;
	}

	public void setVmCacheExpiryTimeSec(int vmCacheExpiryTimeSec) {
		this.vmCacheExpiryTimeSec = vmCacheExpiryTimeSec;
	}

	public int getAgentConnectionTimeoutSec() {
		return agentConnectionTimeoutSec;
	}

	public void setAgentConnectionTimeoutSec(int agentConnectionTimeoutSec) {
		this.agentConnectionTimeoutSec = agentConnectionTimeoutSec;
	}

	public int getAgentReadTimeoutSec() {
		return agentReadTimeoutSec;
	}

	public void setAgentReadTimeoutSec(int agentReadTimeoutSec) {
		this.agentReadTimeoutSec = agentReadTimeoutSec;
	}

	public int getSecondsToDelOrphanTask() {
		return secondsToDelOrphanTask;
	}

	public void setSecondsToDelOrphanTask(int seconds) {
		this.secondsToDelOrphanTask = seconds;
	}

	public boolean getEnableAdvancedSpecForCustomer() {
		return enableAdvancedSpecForCustomer;
	}

	public void setEnableAdvancedSpecForCustomer(
			boolean enableAdvancedSpecForCustomer) {
		this.enableAdvancedSpecForCustomer = enableAdvancedSpecForCustomer;
	}

	/*
	 * Optional storage type override for RedHat Xen CI, e.g. EXT, LVM, NFS.
	 */
	public String getRHXenStorageType() {
		return RHXenStorageType;
	}

	public void setRHXenStorageType(String rHXenStorageType) {
		RHXenStorageType = rHXenStorageType;
	}

	/*
	 * Optional storage type override for RedHat KVM CI, e.g. EXT, LVM, NFS.
	 */
	public String getRHKVMStorageType() {
		return RHKVMStorageType;
	}

	public void setRHKVMStorageType(String rHKVMStorageType) {
		RHKVMStorageType = rHKVMStorageType;
	}

	/*
	 * Turns on/off if CI machine metric sampling should be done.
	 */
	public void setEnableMachineMetricSampling(boolean enableIt) {
		enableMachineMetricSampling = enableIt;
	}

	public boolean getEnableMachineMetricSampling() {
		return enableMachineMetricSampling;
	}

	/*
	 * Sets machine metric sampling interval (sec)
	 */
	public void setMachineMetricSamplingIntervalSec(int intervalSec) {
		machineMetricSamplingIntervalSec = intervalSec;
	}

	public int getMachineMetricSamplingIntervalSec() {
		return machineMetricSamplingIntervalSec;
	}
	
	/*
	 * Controls the enablement of hypervisor host metrics sampling
	 */
	public boolean getEnableHypervisorHostMetricsSampling() {
		return enableHypervisorHostMetricsSampling;
	}

	public void setEnableHypervisorHostMetricsSampling(
			boolean enableHypervisorHostMetricsSampling) {
		this.enableHypervisorHostMetricsSampling = enableHypervisorHostMetricsSampling;
	}

	
	/*
	 * Controls whether the EGO agent is enabled in machines.
	 */
	public boolean getEnableEGOAgentInMachine() {
		return enableEGOAgentInMachine;
	}

	public void setEnableEGOAgentInMachine(boolean enableEGOAgentInMachine) {
		this.enableEGOAgentInMachine = enableEGOAgentInMachine;
	}
	
	/*
	 * Machine metric collect interval (sec).
	 */
	public int getMachineMetricCollectIntervalSec() {
		return machineMetricCollectIntervalSec;
	}

	public void setMachineMetricCollectIntervalSec(
			int machineMetricCollectIntervalSec) {
		this.machineMetricCollectIntervalSec = machineMetricCollectIntervalSec;
	}


	public String getEsfPlugin() {
		return esfPlugin;
	}

	public void setEsfPlugin(String esfPlugin) {
		this.esfPlugin = esfPlugin;
	}
	
	public void setInitialPlacement(List<VMInitialPlacementConfigData> initialPlacement) {
		this.initialPlacement = initialPlacement;
	}
	
	public List<VMInitialPlacementConfigData> getInitialPlacement() {
		return initialPlacement;
	}

	public int getThreadPoolNumThreads() {
		return threadPoolNumThreads;
	}

	/**
	 * Thread count stored as given; it reads 0 when never set, and nothing here checks for a
	 * positive count.
	 */
	public void setThreadPoolNumThreads(int value) {
		this.threadPoolNumThreads = value;
	}
	
	public void setMapVMwareResourcePoolsToAccounts(boolean mapIt) {
		this.mapVMwareResourcePoolsToAccounts = mapIt;
	}
	
	public boolean getMapVMwareResourcePoolsToAccounts() {
		return mapVMwareResourcePoolsToAccounts; 
	}

	public void setRfiOperationCleanupTimeoutSec(
			int rfiOperationCleanupTimeoutSec) {
		this.rfiOperationCleanupTimeoutSec = rfiOperationCleanupTimeoutSec;
	}

	public int getRfiOperationCleanupTimeoutSec() {
		return rfiOperationCleanupTimeoutSec;
	}

	public void setRfiOperationInProgressTimeoutSec(
			int rfiOperationInProgressTimeoutSec) { 
		this.rfiOperationInProgressTimeoutSec = rfiOperationInProgressTimeoutSec;
	}

	public int getRfiOperationInProgressTimeoutSec() {
		return rfiOperationInProgressTimeoutSec;
	}

	/**
	 * The accessor names use Rfi while the field uses RFI; this pair still reads and writes
	 * maxRFIOperations.
	 */
	public void setMaxRfiOperations(int maxRFIOperations) {
		this.maxRFIOperations = maxRFIOperations;
	}

	public int getMaxRfiOperations() {
		return maxRFIOperations;
	}

	public void setRfiHousekeepingIntervalSec(
			int rfiHousekeepingIntervalSec) {
		this.rfiHousekeepingIntervalSec = rfiHousekeepingIntervalSec;
	}

	public int getRfiHousekeepingIntervalSec() {
		return rfiHousekeepingIntervalSec;
	}
	
	public boolean getVDiskSupport() {
	    return vDiskSupport;
	}
	
	public void setVDiskSupport(boolean vDiskSupport) {
	    this.vDiskSupport = vDiskSupport;
	}

	public boolean getEnableVISDKMetricsCollect() {
		return this.enableVISDKMetricsCollect;
	}
	
	public void setEnableVISDKMetricsCollect(boolean enableVISDKMetricsCollect) {
		this.enableVISDKMetricsCollect = enableVISDKMetricsCollect;
	}
	
	/**
	 * The accessors spell ForGuestCustomization with a capital F while the field uses a lower-case
	 * f; both accessors map to useVMwareAPIforGuestCustomization.
	 */
	public boolean getUseVMwareAPIForGuestCustomization() {
		return this.useVMwareAPIforGuestCustomization;
	}

	public void setUseVMwareAPIForGuestCustomization(
			boolean guestCustomizationByVMwareAPI) {
		this.useVMwareAPIforGuestCustomization = guestCustomizationByVMwareAPI;
	}
	
	public String getHypervisorMetricsNotCollected() {
		return this.hypervisorMetricsNotCollected;
	}
	
	public void setHypervisorMetricsNotCollected(
			String hypervisorMetricsNotCollected) {
		this. hypervisorMetricsNotCollected = hypervisorMetricsNotCollected;
	}
	
	public String getMachineMetricsNotCollected() {
		return this.machineMetricsNotCollected;
	}
	
	public void setMachineMetricsNotCollected (String machineMetricsNotCollected){
		this.machineMetricsNotCollected = machineMetricsNotCollected;
	}

	public void setEnableDebugLogLevelVMTools(boolean val) {
		this.enableDebugLogLevelVMTools =  val;
	}
	
	public boolean getEnableDebugLogLevelVMTools() {
		return this.enableDebugLogLevelVMTools;
	}
	
	/**
	 * Returns the first entry in Configuration whose name equals nm, or null when the list is
	 * null, empty or has no match. With entries named a, b, a, asking for a returns the first a
	 * and never reaches the later one. The nm argument must be non-null whenever the list has
	 * entries, or the equals call throws NullPointerException.
	 */
	public AdvanceVMOParameter getAdvanceVMOParameter(String nm){
		// The empty check only skips the loop; an empty list would give null either way.
		if (Configuration != null && !Configuration.isEmpty()){
			for ( AdvanceVMOParameter para : Configuration){
				// Calls equals on nm rather than on the entry name, so entries with a null name
				// are passed over instead of throwing.
				if( nm.equals(para.getName()) ){
						return para;
					}
				}
		}
		return null;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through it are seen by later
	 * getAdvanceVMOParameter calls.
	 */
	public List<AdvanceVMOParameter> getConfiguration(){
		return Configuration;
	}
	
	/**
	 * Replaces the list reference; passing null makes every later getAdvanceVMOParameter call
	 * return null.
	 */
	public void setConfiguration(List<AdvanceVMOParameter> configuration) {
		this.Configuration = configuration;
	}

}
