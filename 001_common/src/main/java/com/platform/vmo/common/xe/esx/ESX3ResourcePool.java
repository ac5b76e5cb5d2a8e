/*
 * Node of a resource pool tree. It holds an identity, links to a parent and children, the owning
 * cluster ID, and used and available CPU and memory summary numbers. Name, limits, reservations
 * and expandable flags are not fields here. Their accessors read and write an
 * ESX3ResourcePoolConfig, so getPoolConfig and the pool accessors see the same values. Parent
 * links, parent IDs and the child list are each set separately, so callers must keep them
 * consistent. Pools sort by name ignoring case.
 */
package com.platform.vmo.common.xe.esx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ESX3ResourcePool implements Comparable<ESX3ResourcePool>, Serializable{
    private static final long serialVersionUID = 1L;
    
    private ESX3ResourcePoolID id;
    /**
     * Stored apart from parent: setParent does not update it, and setParentID does not set parent.
     */
    private ESX3ResourcePoolID parentID;
    private ESX3ResourcePool parent;
    /**
     * Final and created empty, so getChildren never returns null. Callers add child pools directly
     * to this list, and adding a child here does not set that child's parent.
     */
    private final List<ESX3ResourcePool> children = new ArrayList<ESX3ResourcePool>();
    private ESX3ClusterID clusterID;
    /**
     * Created with each pool and never replaced by any method here, so the delegating accessors
     * always have a config to write into.
     */
    private ESX3ResourcePoolConfig poolConfig = new ESX3ResourcePoolConfig();

    //this is summary information from the pool
    private int usedCpu;
    private int availCpu;
    private int usedMem;
    private int availMem;
    
    @Override
    public String toString() {
        // id must be set, because id.getID() is called without a check. The parent prints as its
        // ID or as null, and clusterID prints through its own toString.
        StringBuilder str = new StringBuilder();
        
        str.append("id=").append(id.getID()).append("; ").
            append("name=").append(poolConfig.getPoolName()).append("; ").
            append("parent=").append((parent == null) ? null : parent.getID()).append("; ").
            append("cluster=").append(clusterID).append("; ").
            append("rsvCpu=").append(poolConfig.getRsvCpu()).append("; ").
            append("rsvMem=").append(poolConfig.getRsvMem()).append("; ").
            append("expandableRsvMem=").append(poolConfig.isExpandableRsvMem()).append("; ").
            append("expandableRsvCpu=").append(poolConfig.isExpandableRsvCPU()).append("; ").
            append("cpuLimit=").append(poolConfig.getCpuLimit()).append("; ").
            append("memLimit=").append(poolConfig.getMemLimit()).append("; ");
        
        return str.toString();
    }

    public ESX3ResourcePoolID getID() {
        return id;
    }

    public void setID(ESX3ResourcePoolID id) {
        this.id = id;
    }
    
    public String getName() {
        return poolConfig.getPoolName();
    }
    
    public void setName(String name) {
        poolConfig.setPoolName(name);
    }
    
    public void setParentID(ESX3ResourcePoolID rpid) {
        this.parentID = rpid;
    }
    
    public ESX3ResourcePoolID getParentID() {
        return parentID;
    }

    public void setClusterID(ESX3ClusterID clusterID) {
        this.clusterID = clusterID;
    }

    public ESX3ClusterID getClusterID() {
        return clusterID;
    }

    public int getCpuLimit() {
        return poolConfig.getCpuLimit();
    }

    public void setCpuLimit(int cpuLimit) {
        poolConfig.setCpuLimit(cpuLimit);
    }

    public boolean isExpandableRsvCpu() {
        return poolConfig.isExpandableRsvCPU();
    }

    /**
     * Writes the flag that isExpandableRsvCpu reads, through the config's expandableRsvCPU field.
     */
    public void setExpandableCpu(boolean expandable) {
        this.poolConfig.setExpandableRsvCPU(expandable);
    }
    
    public boolean isExpandableRsvMem() {
        return poolConfig.isExpandableRsvMem();
    }

    public void setExpandableMem(boolean expandable) {
        this.poolConfig.setExpandableRsvMem(expandable);
    }

    public int getRsvCpu() {
        return poolConfig.getRsvCpu();
    }

    public void setRsvCpu(int rsvCpu) {
        poolConfig.setRsvCpu(rsvCpu);
    }

    public int getUsedCpu() {
        return usedCpu;
    }

    public void setUsedCpu(int usedCpu) {
        this.usedCpu = usedCpu;
    }

    public int getAvailCpu() {
        return availCpu;
    }

    public void setAvailCpu(int availCpu) {
        this.availCpu = availCpu;
    }
    
    public int getMemLimit() {
        return poolConfig.getMemLimit();
    }

    public void setMemLimit(int memLimit) {
        poolConfig.setMemLimit(memLimit);
    }

    public int getRsvMem() {
        return poolConfig.getRsvMem();
    }

    public void setRsvMem(int rsvMem) {
        poolConfig.setRsvMem(rsvMem);
    }
    
    public int getUsedMem() {
        return usedMem;
    }

    public void setUsedMem(int usedMem) {
        this.usedMem = usedMem;
    }

    public int getAvailMem() {
        return availMem;
    }

    public void setAvailMem(int availMem) {
        this.availMem = availMem;
    }

    public void setParent(ESX3ResourcePool parent) {
        this.parent = parent;
    }

    public ESX3ResourcePool getParent() {
        return parent;
    }

    public List<ESX3ResourcePool> getChildren() {
        return children;
    }

	/**
	 * Compares names ignoring case, so pools named 'Prod' and 'prod' compare as 0. A null name on
	 * either side throws NullPointerException.
	 */
	public int compareTo(ESX3ResourcePool o) {
		return this.getName().compareToIgnoreCase(o.getName());
	}

    /**
     * Returns the live config object, not a copy. Changes made through it show up in this pool's
     * getters and in toString.
     */
    public ESX3ResourcePoolConfig getPoolConfig() {
        return poolConfig;
    }
}
