package com.platform.vmo.common.vmMgr;

import java.util.List;

/**
 * Describes the change from an VMConfig to a new VMConfig.
 */
public class DeltaVMConfig
{
    private final VMConfig originalConfig;
    private final VMConfig newConfig;
    /**
     * Stays null until setNewNetworkNames is called.
     */
    private List<String> newNetworkNames;
    /**
     * Stays 0, meaning no new disk, until setSizeOfDiskMB is called.
     */
    private int sizeOfDiskMB;
    private List<VirtualDisk> newDisks;

    /**
     * @param vmc1 configuration we are changing from
     * @param vmc2 configuration we are changing to
     */
    public DeltaVMConfig(VMConfig vmc1, VMConfig vmc2)
    {
        originalConfig = vmc1;
        newConfig = vmc2;
    }

    /**
     * @return <code>true</code> if anything has changed, including a requested new disk size.
     */
    public boolean anyChanged()
    {
        // The checks stop at the first one that reports a change. With a null new configuration
        // every configuration check is false, so only a positive requested disk size can make this
        // true.
        boolean changed = autoPowerOnChanged();
        changed = changed ? changed : bootParamsChanged();
        changed = changed ? changed : descriptionChanged();
        changed = changed ? changed : memoryChanged();
        changed = changed ? changed : nameChanged();
        changed = changed ? changed : vcpuCountChanged();
        // A disk size of zero or less counts as no new disk being requested.
        changed = changed ? changed : sizeOfDiskMB > 0;

        return changed;
    }

    public boolean autoPowerOnChanged()
    {
        // A null new configuration means nothing changed. The original configuration is read only
        // when the new one is non-null, so it must be non-null in that case.
        if (newConfig == null)
            return false;
        else
            return originalConfig.isAutoPowerOn() != newConfig.isAutoPowerOn();
    }

    public boolean bootParamsChanged()
    {
        if (newConfig == null)
            return false;
        else
            return !stringEqualsWithNullCheck(originalConfig.getBootParams(),
                                              newConfig.getBootParams());
    }

    public boolean descriptionChanged()
    {
        if (newConfig == null)
            return false;
        else
            return !stringEqualsWithNullCheck(originalConfig.getDescription(),
                                              newConfig.getDescription());
    }

    public boolean memoryChanged()
    {
        if (newConfig == null)
            return false;
        else
            return originalConfig.getMemory() != newConfig.getMemory();
    }

    public boolean nameChanged()
    {
        if (newConfig == null)
            return false;
        else
            return !stringEqualsWithNullCheck(originalConfig.getName(), newConfig.getName());
    }

    public boolean vcpuCountChanged()
    {
        if (newConfig == null)
            return false;
        else
            return originalConfig.getVcpuCount() != newConfig.getVcpuCount();
    }

    /**
     * @return the original VMConfig from the construction
     */
    public VMConfig getOriginalConfig()
    {
        return originalConfig;
    }

    /**
     * @return the new VMConfig from the construction
     */
    public VMConfig getNewConfig()
    {
        return newConfig;
    }

    /**
     * @return if the two strings are equal. Two null strings are equal.
     */
    private static boolean stringEqualsWithNullCheck(String originalConfig, String newConfig)
    {
        // Two nulls are equal, and null never equals a non-null string.
        if (originalConfig == null)
            return newConfig == null;
        else
            return originalConfig.equals(newConfig);
    }

    public List<String> getNewNetworkNames()
    {
        return newNetworkNames;
    }

    /**
     * Sets this DeltaVMConfig instance with the list of new network names.
     */
    public void setNewNetworkNames(List<String> newNetworkNames)
    {
        this.newNetworkNames = newNetworkNames;
    }

    public List<VirtualDisk> getNewDisks()
    {
        return newDisks;
    }

    /**
     * Sets this DeltaVMConfig instance with the list of new disks to attach.
     */
    public void setNewDisks(List<VirtualDisk> newDisks)
    {
        this.newDisks = newDisks;
    }

    /**
     * Sets this DeltaVMConfig instance with the size of the new disk to create.
     */
    public void setSizeOfDiskMB(int sizeOfDiskMB)
    {
        this.sizeOfDiskMB = sizeOfDiskMB;
    }

    public int getSizeOfDiskMB()
    {
        return sizeOfDiskMB;
    }
}
