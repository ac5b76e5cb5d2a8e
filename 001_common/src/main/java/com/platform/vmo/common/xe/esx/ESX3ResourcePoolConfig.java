/*
 * Serializable bundle of one pool's configured name, CPU and memory limits, CPU and memory
 * reservations, and whether each reservation may expand. Equality and hashing use only the name
 * and the two limits. Two configs that differ only in reservations or expandable flags are
 * therefore equal and hash alike.
 */
package com.platform.vmo.common.xe.esx;

import java.io.Serializable;
import java.util.Objects;

public class ESX3ResourcePoolConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String poolName;

    private int cpuLimit;
    private int rsvCpu;
    private boolean expandableRsvCPU;
    private int memLimit;
    private int rsvMem;
    private boolean expandableRsvMem;

    public void setCpuLimit(int cpuLimit) {
        this.cpuLimit = cpuLimit;
    }

    public int getCpuLimit() {
        return cpuLimit;
    }

    public void setRsvCpu(int rsvCpu) {
        this.rsvCpu = rsvCpu;
    }

    public int getRsvCpu() {
        return rsvCpu;
    }

    public void setMemLimit(int memLimit) {
        this.memLimit = memLimit;
    }

    public int getMemLimit() {
        return memLimit;
    }

    public void setRsvMem(int rsvMem) {
        this.rsvMem = rsvMem;
    }

    public int getRsvMem() {
        return rsvMem;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setExpandableRsvCPU(boolean expandableRsvCPU) {
        this.expandableRsvCPU = expandableRsvCPU;
    }

    public boolean isExpandableRsvCPU() {
        return expandableRsvCPU;
    }

    public void setExpandableRsvMem(boolean expandableRsvMem) {
        this.expandableRsvMem = expandableRsvMem;
    }

    public boolean isExpandableRsvMem() {
        return expandableRsvMem;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (otherObj == null) {
            return false;
        }

        // Requires an exact class match, so an instance of a subclass is never equal to a plain
        // config.
        if (otherObj.getClass() != this.getClass()) {
            return false;
        }

        ESX3ResourcePoolConfig otherPool = (ESX3ResourcePoolConfig) otherObj;

        // Objects.equals lets two null names match. Example: name 'A', cpuLimit 100 and memLimit
        // 200 with rsvCpu 10 equals the same values with rsvCpu 50.
        if (!Objects.equals(this.poolName, otherPool.getPoolName())) {
            return false;
        }

        if (this.cpuLimit != otherPool.getCpuLimit()) {
            return false;
        }

        if (this.memLimit != otherPool.getMemLimit()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs always produce equal
        // hash codes.
        return Objects.hash(poolName, cpuLimit, memLimit);
    }
}
