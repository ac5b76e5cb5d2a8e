/*
 * Serializable bundle of host selection criteria: hostname, status, a set of host types, CPU and
 * memory utilisation each paired with a CompareOp, a pool ID, a VMware ID and external resource
 * attribute values. Object fields start as null and the two utilisation values start at -1.
 * Setters store what they are given with no validation. Collections and the map are kept by
 * reference, so a caller who changes them later also changes the spec.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.cf.cfutils.CFUtilsConstants;
import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PhysicalHostFilterSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostname;
    private VMOConstants.HostStatus status;
    private Collection<VMOConstants.PhysicalHostType> types;
    private CFUtilsConstants.CompareOp cpuUtilCompareOp;
    /**
     * Starts at -1 and is read together with cpuUtilCompareOp, which itself stays null until set.
     */
    private int cpuUtil = -1;
    private CFUtilsConstants.CompareOp memUtilCompareOp;
    /**
     * Starts at -1 and goes with memUtilCompareOp, the same way the CPU pair does.
     */
    private int memUtil = -1;
    private String poolId;
    private String vmwareId;
    /**
     * Maps an attribute name to a list of values. Both the map and its lists are shared with the
     * caller, not copied.
     */
    private Map<String, List<String>> externalResourceAttrs;

    public void setHostname(String h) {
        this.hostname = h;
    }

    public String getHostname() {
        return this.hostname;
    }

    public void setStatus(VMOConstants.HostStatus status) {
        this.status = status;
    }

    public VMOConstants.HostStatus getStatus() {
        return this.status;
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

    public Collection<VMOConstants.PhysicalHostType> getTypes() {
        return this.types;
    }

    public void setTypes(Collection<VMOConstants.PhysicalHostType> types) {
        this.types = types;
    }
    
    public Map<String, List<String>> getExternalResourceAttrs() {
        return externalResourceAttrs;
    }

    public void setExternalResourceAttrs(Map<String, List<String>> externalResourceAttrs) {
        this.externalResourceAttrs = externalResourceAttrs;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public String getPoolId() {
        return poolId;
    }

    /**
     * The accessor pair uses VMwareID in its names while the field is vmwareId, so callers must
     * use these method names.
     */
    public void setVMwareID(String vmwareId) {
        this.vmwareId = vmwareId;
    }

    public String getVMwareID() {
        return this.vmwareId;
    }
}
