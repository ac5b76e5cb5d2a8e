/*
 * Serializable snapshot of one cluster: its ID and name, whether DRS is enabled, CPU and memory
 * totals with the effective available amounts, and the root ESX3ResourcePool.
 * ESX3DatacenterDataUtil starts from that root pool to list the cluster's pools, so it must be set
 * before that walk. The setters store values as given, with no range checks.
 */
package com.platform.vmo.common.xe.esx;

import java.io.Serializable;

public class ESX3Cluster implements Serializable{

    private static final long serialVersionUID = 1L;
    
    private ESX3ClusterID id;
    private String name;
    
    private boolean drsEnabled;

    /**
     * The 'effective available' cpu across the cluster.
     */
    private int effectiveCpu;
    
    /**
     * The 'effective available' mem across the cluster.
     */
    private int effectiveMem;
    
    /**
     * The totals are kept beside the effective figures. Nothing here keeps the effective amount at
     * or below the total.
     */
    private int totalMem;
    private int totalCPU;
    
    /**
     * Root of the pool tree. getResPoolsRecurseFromCluster returns only its descendants, not this
     * pool itself, and fails if it is null.
     */
    private ESX3ResourcePool resourcePool;

    public ESX3ClusterID getId() {
        return id;
    }

    public void setId(ESX3ClusterID id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEffectiveCpu(int effectiveCpu) {
        this.effectiveCpu = effectiveCpu;
    }

    public int getEffectiveCpu() {
        return effectiveCpu;
    }

    public void setEffectiveMem(int effectiveMem) {
        this.effectiveMem = effectiveMem;
    }

    public int getEffectiveMem() {
        return effectiveMem;
    }

    public void setDrsEnabled(boolean drsEnabled) {
        this.drsEnabled = drsEnabled;
    }

    public boolean isDrsEnabled() {
        return drsEnabled;
    }

    public void setResourcePool(ESX3ResourcePool resourcePool) {
        this.resourcePool = resourcePool;
    }

    public ESX3ResourcePool getResourcePool() {
        return resourcePool;
    }

    public void setTotalMem(int totalMem) {
        this.totalMem = totalMem;
    }

    public int getTotalMem() {
        return totalMem;
    }

    public void setTotalCPU(int totalCPU) {
        this.totalCPU = totalCPU;
    }

    public int getTotalCPU() {
        return totalCPU;
    }
    
}
