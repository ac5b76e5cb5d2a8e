package com.platform.vmo.common.pmMgr;

import java.io.Serializable;

/**
 * Represents a Physical Machine disk.
 */
public class PMDisk implements Serializable {
    /** Serial version UID for <code>PMDisk</code>. */
    private static final long serialVersionUID = 1L;

    /** Device name. For example, a device can be {@code /dev/sda}. */
    private String deviceName;

    /** Total size in MB. The total  disk size in MB. */
    private int totalSizeInMB;

    /** The available space of the disk in MB. */
    private int availableSpaceInMB;


    /**
     * Gets device name.
     * 
     * @return the device name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets device name.
     * 
     * @param deviceName the device name to set
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Gets total size in MB.
     * 
     * @return total size in MB
     */
    public int getTotalSizeInMB() {
        // Sizes are whole megabytes in an int, so the largest value is 2,147,483,647 MB, roughly 2
        // PiB.
        return totalSizeInMB;
    }

    /**
     * Sets total size in MB.
     * 
     * @param totalSizeInMB total size in MB
     */
    public void setTotalSizeInMB(int totalSizeInMB) {
        this.totalSizeInMB = totalSizeInMB;
    }

    /**
     * Gets available space on the disk.
     * 
     * @return the availableSpaceInMB available space in MB on the disk
     */
    public int getAvailableSpaceInMB() {
        return availableSpaceInMB;
    }

    /**
     * Sets available space on the disk.
     * 
     * @param availableSpaceInMB available space in MB on the disk
     */
    public void setAvailableSpaceInMB(int availableSpaceInMB) {
        this.availableSpaceInMB = availableSpaceInMB;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Free space is left out of both hashCode and equals. A disk is identified by device name
        // and total size, so its free space can change without changing its equality or hash. Keep
        // the two methods on the same fields.
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((deviceName == null) ? 0 : deviceName.hashCode());
        result = PRIME * result + totalSizeInMB;
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires an exact class match, so an instance of a subclass is never equal to a plain
        // PMDisk.
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }

        PMDisk other = (PMDisk) obj;
        if (deviceName == null) {
            if (other.deviceName != null) {
                return false;
            }
        } else if (!deviceName.equals(other.deviceName)) {
            return false;
        }
        if (totalSizeInMB != other.totalSizeInMB) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return new StringBuilder()
            .append("Disk: ")
            .append("device=").append(deviceName)
            .append(", totalSizeInMB=").append(totalSizeInMB)
            .append(", availableSpaceInMB=").append(availableSpaceInMB)
            .toString();
    }
}
