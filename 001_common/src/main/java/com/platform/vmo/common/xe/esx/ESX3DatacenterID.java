package com.platform.vmo.common.xe.esx;

/**
 * VMWare ID for a datacenter.
 */
public class ESX3DatacenterID extends ESX3BaseID {
    /**
     * Changing this value makes previously serialized datacenter IDs fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    
    public ESX3DatacenterID(String id) {
        super(id);
    }

}
