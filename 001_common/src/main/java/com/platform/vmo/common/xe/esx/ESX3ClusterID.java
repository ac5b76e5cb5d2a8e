/*
 * Typed cluster ID; the given string is handed to the ESX3BaseID constructor.
 */
package com.platform.vmo.common.xe.esx;

public class ESX3ClusterID extends ESX3BaseID{

    private static final long serialVersionUID = 1L;

    public ESX3ClusterID(String clusterID) {
        super(clusterID);
    }

}
