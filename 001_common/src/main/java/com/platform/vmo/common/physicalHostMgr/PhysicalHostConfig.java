package com.platform.vmo.common.physicalHostMgr;

import com.platform.vmo.common.VMOConstants;

import java.io.Serializable;

/**
 * The PhysicalHostConfig object.
 *
 * 
 */
public class PhysicalHostConfig implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The type of high availability for the physical host.
     */
    private VMOConstants.HAType haType;

    /**
     * Gets the high availability type for the physical host.
     * 
     * @return HAType
     */
    public VMOConstants.HAType getHaType() {
        // Null until setHaType is called; no default is assigned.
        return haType;
    }

    /**
     * Sets the high availability type for the physical host.
     * 
     * @param haType
     */
    public void setHaType(VMOConstants.HAType haType) {
        this.haType = haType;
    }
    
}
