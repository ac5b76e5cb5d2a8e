/*
 * Takes an immutable snapshot of what a VM needs from a host when the object is created. It copies
 * name, type, status, consumer, resource group, memory, vCPU count and placement policy from the
 * VM and its VMConfig. Later changes to the VM are not reflected here. Only requiresVT can be
 * changed afterwards, through its setter.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.vmo.common.ConsumerID;
import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.resourceGroupMgr.ResourceGroupID;

/**
 * Resource Requirements for a particular VM, taken from the VM's current
 * state and configuration.
 *
 */
public class VMResourceReq {

    private final String name;
    private final VMOConstants.VMType type;
    private final VMOConstants.VMStatus status;
    private final ConsumerID consumer;
    private final int memInMB;
    private final int vCPU;
    private final ResourceGroupID rg;
    /**
     * Not derived from the VM. It stays false unless a caller sets it after construction.
     */
    private boolean requiresVT = false;
    private String placementPolicy;

    /**
     * Needs a non-null VM whose getConfig() is non-null, or the first line throws
     * NullPointerException. getConfig() is called twice, so both calls must return the same config
     * for name and sizes to agree.
     */
    public VMResourceReq(VM vm) {
        this.name = vm.getConfig().getName();
        this.type = vm.getType();
        this.status = vm.getStatus();
        this.consumer = vm.getConsumerPath();
        this.rg = vm.getResGrp();
        VMConfig vmCfg = vm.getConfig();

        this.memInMB = vmCfg.getMemory();
        this.vCPU = vmCfg.getVcpuCount();
        this.placementPolicy = vm.getPlacementPolicy();
    }

    @Override
    public String toString() {
        // 128 is only the starting capacity; the builder grows as needed.
        StringBuilder s = new StringBuilder(128);
        s.append(this.getClass().getName() + ": ");
        s.append("Name: " + name);
        // Prints the long name from VM_TYPE_LONG_NAME_MAP, which appears as "null" when the type
        // has no entry.
        s.append("Type: " + VMOConstants.VM_TYPE_LONG_NAME_MAP.get(type) + ", ");
        s.append("Status: " + status.toString());
        s.append("Mem in MB: " + memInMB + ", ");
        s.append("vCPU: " + vCPU + ", ");
        s.append("VT Required: " + requiresVT);
        // A null consumer or resource group prints as "not set" instead of failing.
        s.append("consumer: " + (consumer == null ? "not set" : consumer.getID()));
        s.append("rg: " + (rg == null ? "not set" : rg.toString()));
        s.append("placementPolicy: ").append(placementPolicy);
        return s.toString();
    }

    public String getPlacementPolicy() {
        return placementPolicy;
    }

    public String getName() {
        return name;
    }

    public int getMemInMB() {
        return memInMB;
    }

    public boolean isRequiresVT() {
        return requiresVT;
    }

    public int getVCPU() {
        return vCPU;
    }

    public VMOConstants.VMType getType() {
        return type;
    }

    public VMOConstants.VMStatus getStatus() {
        return status;
    }

    public ConsumerID getConsumer() {
        return consumer;
    }

    public void setRequiresVT(boolean requiresVT) {
        this.requiresVT = requiresVT;
    }

    public ResourceGroupID getRg() {
        return rg;
    }
}
