/*
 * Serializable snapshot of host load holding CPU and memory usage percentages and an available
 * memory figure, with a one-line text form.
 */
package com.platform.vmo.common.physicalHostMgr;

import java.io.Serializable;

/**
 * The LoadInfo object
 * 
 */
public class LoadInfo implements Serializable {

    private static final long serialVersionUID = 2L;
    
    private int CPUUsagePercent;
    private int memoryUsagePercent;
    /**
     * No unit is given here, and every setter stores any int, so neither this value nor the
     * percentages are range-checked.
     */
    private int availableMemory;

    public int getAvailableMemory() {
        return availableMemory;
    }

    public void setAvailableMemory(int m) {
        this.availableMemory = m;
    }

    public int getCPUUsagePercent() {
        return CPUUsagePercent;
    }

    public void setCPUUsagePercent(int CPUUsagePercent) {
        this.CPUUsagePercent = CPUUsagePercent;
    }

    public int getMemoryUsagePercent() {
        return memoryUsagePercent;
    }

    public void setMemoryUsagePercent(int memoryUsagePercent) {
        this.memoryUsagePercent = memoryUsagePercent;
    }

    /**
     * Returns a string representation of the object.
     * 
     */
    public String toString() {
        // Starts with the runtime class's simple name, for example LoadInfo: CPUUsagePercent=40,
        // memoryUsagePercent=55, availableMemory=1024.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName()).append(": ");
        sb.append("CPUUsagePercent").append("=").append(this.CPUUsagePercent).append(", ");
        sb.append("memoryUsagePercent").append("=").append(this.memoryUsagePercent).append(", ");
        sb.append("availableMemory").append("=").append(this.availableMemory);
        return sb.toString();
    }
    
}
