package com.platform.vmo.common.physicalHostMgr;

import java.io.Serializable;

/**
 * The HostBootInfo object.
 *
 * 
 */
public class HostBootInfo implements Serializable {
    
    /**
     * Fixed version ID, so serialized instances stay readable only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boot memory in bytes.
     */
    private long bootMemInBytes;
    
    /**
     * Gets the boot memory in bytes.
     * 
     * @return long
     */
    public long getBootMemInBytes() {
        return bootMemInBytes;
    }

    /**
     * Sets the boot memory in bytes.
     * 
     * @param bootMemInBytes
     */
    public void setBootMemInBytes(long bootMemInBytes) {
        this.bootMemInBytes = bootMemInBytes;
    }

}
