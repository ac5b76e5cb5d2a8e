/*
 * Gathers optional criteria for selecting VMs, extending the machine-level criteria inherited from
 * MachineFilterSpec. Each criterion is a field with a getter and setter and is left null, or -1
 * for the int values, when the caller sets nothing. Memory size, CPU utilisation and memory
 * utilisation each pair a CompareOp with a value. The RangeCompare fields carry range checks on
 * memory size and CPU count. The class holds the criteria only; it does not evaluate them.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.machineMgr.MachineFilterSpec;
import com.platform.vmo.common.util.RangeCompare;
import com.platform.vmo.common.util.UUID;

import java.util.Collection;

/**
 * Filter spec for listing VMs.
 *
 *
 */
public class VMFilterSpec extends MachineFilterSpec {
    private static final long serialVersionUID = 1L;

    /**
     * Null means no single VM was named.
     */
    private VirtualMachineID vmid;
    /**
     * The collection is stored by reference and not copied, so later changes by the caller show
     * through getTypes.
     */
    private Collection<VMOConstants.VMType> types;

    private String vmName;
    private VMOConstants.VMStatus status;

    /*
     * The following parameters can be compared with the current VM/host
     * metrics.
     */
    private CFUtilsConstants.CompareOp memSizeCompareOp;
    /**
     * Read together with memSizeCompareOp: the operator says how the VM's memory is compared with
     * this number of MB.
     */
    private int memSizeInMB;

    private String vmHostname;

    /**
     * These hold bounds for memory size and CPU count, as an alternative to the single
     * operator-and-value form.
     */
    private RangeCompare memSizeRangeCompare;
    private RangeCompare cpuNumRangeCompare;

    private CFUtilsConstants.CompareOp cpuUtilCompareOp;
    /**
     * Read together with cpuUtilCompareOp. The constructor sets it to -1.
     */
    private int cpuUtil;

    private CFUtilsConstants.CompareOp memUtilCompareOp;
    /**
     * Starts at -1 through its initialiser, the same sentinel the constructor gives cpuUtil and
     * memSizeInMB.
     */
    private int memUtil = -1;

    private UUID poolID;

    private String resourceGroup;

    private String vmwareID;

    /**
     * Sets -1 in cpuUtil and memSizeInMB here, while memUtil gets -1 from its field initialiser.
     * Either way, every int criterion starts at -1.
     */
    public VMFilterSpec() {
        cpuUtil = -1; // init it to invalid value
        memSizeInMB = -1;
    }

    public VirtualMachineID getVmid() {
        return this.vmid;
    }

    public void setVmid(VirtualMachineID vmid) {
        this.vmid = vmid;
    }

    public VMOConstants.VMStatus getStatus() {
        return this.status;
    }

    public void setStatus(VMOConstants.VMStatus status) {
        this.status = status;
    }

    public int getMemSizeInMB() {
        return memSizeInMB;
    }

    public void setMemSizeInMB(int memSizeInMB) {
        this.memSizeInMB = memSizeInMB;
    }

    public UUID getPoolID() {
        return this.poolID;
    }

    public void setPoolID(UUID poolID) {
        this.poolID = poolID;
    }

    public CFUtilsConstants.CompareOp getMemSizeCompareOp() {
        return memSizeCompareOp;
    }

    public void setMemSizeCompareOp(CFUtilsConstants.CompareOp memSizeCompareOp) {
        this.memSizeCompareOp = memSizeCompareOp;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public CFUtilsConstants.CompareOp getCpuUtilCompareOp() {
        return cpuUtilCompareOp;
    }

    public void setCpuUtilCompareOp(CFUtilsConstants.CompareOp cpuUtilCompareOp) {
        this.cpuUtilCompareOp = cpuUtilCompareOp;
    }

    public int getCpuUtil() {
        return cpuUtil;
    }

    public void setCpuUtil(int cpuUtil) {
        this.cpuUtil = cpuUtil;
    }

    public CFUtilsConstants.CompareOp getMemUtilCompareOp() {
        return memUtilCompareOp;
    }

    public void setMemUtilCompareOp(CFUtilsConstants.CompareOp memUtilCompareOp) {
        this.memUtilCompareOp = memUtilCompareOp;
    }

    public int getMemUtil() {
        return memUtil;
    }

    public void setMemUtil(int memUtil) {
        this.memUtil = memUtil;
    }

    public void setVMwareID(String vmwareID) {
        this.vmwareID = vmwareID;
    }

    public String getVMwareID() {
        return this.vmwareID;
    }

    public Collection<VMOConstants.VMType> getTypes() {
        return types;
    }

    public void setTypes(Collection<VMOConstants.VMType> types) {
        this.types = types;
    }

    public RangeCompare getMemSizeRangeCompare() {
        return memSizeRangeCompare;
    }

    public void setMemSizeRangeCompare(RangeCompare range) {
        this.memSizeRangeCompare = range;
    }

    public RangeCompare getCpuNumRangeCompare() {
        return cpuNumRangeCompare;
    }

    public void setCpuNumRangeCompare(RangeCompare range) {
        this.cpuNumRangeCompare = range;
    }

    public String getResourceGroup() {
        return resourceGroup;
    }

    /**
     * Stores the given string as the resource group criterion without any parsing.
     */
    public void setResourceGroup(String stringCompareElement) {
        this.resourceGroup = stringCompareElement;
    }

    public String getVmHostname() {
        return vmHostname;
    }

    public void setVmHostname(String vmHostname) {
        this.vmHostname = vmHostname;
    }
}
