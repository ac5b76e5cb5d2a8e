/*
 * Holds a VM's core settings as a mutable, serializable bean: name, description, vCPU count,
 * memory in MB, auto power-on, boot parameters and MAC address. equals and hashCode use the same
 * six fields and both leave out mac, so two configs that differ only in MAC compare equal and hash
 * alike. clone copies every field, mac included, into a new instance through the setters.
 */
package com.platform.vmo.common.vmMgr;

import java.io.Serializable;

/**
 * Describes a VM's core configuration.
 *
 */
public class VMConfig implements Serializable {
    private static final long serialVersionUID = 2L;

    private String name;
    private String description;
    /**
     * A new config starts with one vCPU, while memInMB starts at 0 and all strings start null.
     */
    private int vcpuCount = 1;
    private int memInMB;
    private boolean autoPowerOn;
    private String bootParams;
    private String mac;

    public boolean isAutoPowerOn() {
        return autoPowerOn;
    }

    /**
     * Set whether the VM is powered on automatically.
     */
    public void setAutoPowerOn(boolean autoPowerOn) {
        this.autoPowerOn = autoPowerOn;
    }

    /**
     * Get the arbitrary boot parameters.
     */
    public String getBootParams() {
        return bootParams;
    }

    /**
     * Set the arbitrary boot parameters.
     */
    public void setBootParams(String bootParams) {
        this.bootParams = bootParams;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Set the new description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    /**
     * Set the new name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getVcpuCount() {
        return vcpuCount;
    }

    /**
     * Set the number of desired vCPU.
     */
    public void setVcpuCount(int vcpuCount) {
        this.vcpuCount = vcpuCount;
    }

    public int getMemory() {
        return memInMB;
    }

    /**
     * Set the new amount of memory.
     */
    public void setMemory(int memInMB) {
        this.memInMB = memInMB;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Set the new mac address.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Seeds with 31, then for each field multiplies by 7 and adds that field's contribution,
        // with wrap-around on int overflow. For a fresh config (null strings, 1 vCPU, 0 MB,
        // autoPowerOn false), the steps run 31→217→1519→10633→74432→521024→3647169.
        int hash = 31;
        hash = 7 * hash + (name == null ? 0 : name.hashCode());
        hash = 7 * hash + (description == null ? 0 : description.hashCode());
        hash = 7 * hash + (bootParams == null ? 0 : bootParams.hashCode());
        hash = 7 * hash + vcpuCount;
        hash = 7 * hash + memInMB;
        // autoPowerOn contributes 0 when true and 1 when false. Any fixed pair of distinct values
        // keeps this consistent with equals.
        hash = 7 * hash + (autoPowerOn ? 0 : 1);
        return hash;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // VMConfig. That keeps equals symmetric.
        if (obj == null || !obj.getClass().equals(getClass()))
            return false;
        VMConfig other = (VMConfig) obj;
        return nullStringEqual(name, other.name) && // Including VM name
                                                   // comparison
               nullStringEqual(description, other.description) &&
               nullStringEqual(bootParams, other.bootParams) &&
               vcpuCount == other.vcpuCount &&
               memInMB == other.memInMB &&
               autoPowerOn == other.autoPowerOn;
    }

    /**
     * Treats two nulls as equal and a null against a non-null as unequal, so it never calls equals
     * on null.
     */
    private static boolean nullStringEqual(String s1, String s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    @Override
    public String toString() {
        // Unlike equals, the printed text includes mac.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append(": ").append("name=").append(name);
        sb.append("; ").append("description=").append(description);
        sb.append("; ").append("vcpuCount=").append(vcpuCount);
        sb.append("; ").append("memInMB=").append(memInMB);
        sb.append("; ").append("autoPowerOn=").append(autoPowerOn);
        sb.append("; ").append("bootParams=").append(bootParams);
        sb.append("; ").append("mac=").append(mac);
        return sb.toString();
    }

    @Override
    public VMConfig clone() {
        // Builds a fresh instance through the setters instead of Object.clone, so Cloneable is not
        // needed. The String fields are immutable and can be shared.
        VMConfig conf = new VMConfig();
        conf.setName(getName());
        conf.setDescription(getDescription());
        conf.setVcpuCount(getVcpuCount());
        conf.setMemory(getMemory());
        conf.setAutoPowerOn(isAutoPowerOn());
        conf.setBootParams(getBootParams());
        conf.setMac(getMac());
        return conf;
    }
}
