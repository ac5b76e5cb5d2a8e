/*
 * Supplies the standard metric names for VM metrics pairs. It reuses NameValuePair for storage and
 * adds only string constants. VMMetrics files each VMMetricsAttr under its name, so these strings
 * are the keys for setAttr and getAttr.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.cf.cfutils.utils.NameValuePair;

/**
 * Name value pair that represents a VM metrics attribute.
 *
 *
 */
public class VMMetricsAttr extends NameValuePair {
    private static final long serialVersionUID = 1L;

    // VMware related
    public static final String ISF_VMWARE_VM_CPU_USAGE_KEY = "vmCPUUsage";
    /**
     * CPU metrics. Each key is matched as an exact, case-sensitive string in the VMMetrics map.
     */
    public static final String ISF_VMWARE_VM_CPU_READY_KEY = "vmCPUReady";
    public static final String ISF_VMWARE_VM_CPU_SYSTEM_KEY = "vmCPUSystem";
    public static final String ISF_VMWARE_VM_CPU_WAIT_KEY = "vmCPUWait";
    public static final String ISF_VMWARE_VM_CPU_SWAPWAITTIME_KEY = "vmCPUSwapWaitTime";
    /**
     * Memory metrics, covering usage, balloon, active, granted, consumed and swap rates.
     */
    public static final String ISF_VMWARE_VM_MEM_USAGE_KEY = "vmMemUsage";
    public static final String ISF_VMWARE_VM_MEM_BALLOON_KEY = "vmMemBalloon";
    public static final String ISF_VMWARE_VM_MEM_ACTIVE_KEY = "vmMemActive";
    public static final String ISF_VMWARE_VM_MEM_GRANTED_KEY = "vmMemGranted";
    public static final String ISF_VMWARE_VM_MEM_CONSUMED_KEY = "vmMemConsumed";
    public static final String ISF_VMWARE_VM_MEM_SWAPINRATE_KEY = "vmMemSwapInRate";
    public static final String ISF_VMWARE_VM_MEM_SWAPOUTRATE_KEY = "vmMemSwapOutRate";
    /**
     * Network metrics: overall usage and separate transmit and receive rates.
     */
    public static final String ISF_VMWARE_VM_NETWORK_USAGE_KEY = "vmNetworkUsage";
    public static final String ISF_VMWARE_VM_NETWORK_DATATXRATE_KEY = "vmNetworkDataTxRate";
    public static final String ISF_VMWARE_VM_NETWORK_DATARXRATE_KEY = "vmNetworkDataRxRate";
    /**
     * System-level metrics for heartbeat and uptime.
     */
    public static final String ISF_VMWARE_VM_SYS_HEARTBEAT_KEY = "vmSysHeartBeat";
    public static final String ISF_VMWARE_VM_SYS_UPTIME_KEY = "vmSysUpTime";
    /**
     * Disk metrics: usage next to provisioned size.
     */
    public static final String ISF_VMWARE_VM_DISK_USAGE_KEY = "vmDiskUsage";
    public static final String ISF_VMWARE_VM_DISK_PROVISIONED_KEY = "vmDiskProvisioned";
    /**
     * Snapshot metrics: count, average age and average size across a VM's snapshots.
     */
    public static final String ISF_VMWARE_VM_SNAPSHOT_NUM_KEY = "vmSnapshotNum";
    public static final String ISF_VMWARE_VM_SNAPSHOT_AVG_AGE_KEY = "vmSnapshotAvgAge";
    public static final String ISF_VMWARE_VM_SNAPSHOT_AVG_SIZE_KEY = "vmSnapshotAvgSize";
}
