/*
 * Serializable holder of a datacenter's ID, name and clusters.
 * VMwareResource.ESX3DatacenterResources wraps it and orders by the name set here.
 */
package com.platform.vmo.common.xe.esx;

import java.io.Serializable;
import java.util.List;

public class ESX3Datacenter implements Serializable {
    private static final long serialVersionUID = 1L;
    private ESX3DatacenterID id;
    private String name;
    /**
     * Null until setClusters is called. The list passed in is stored by reference, so later
     * changes to it show through getClusters.
     */
    private List<ESX3Cluster> clusters;

    public ESX3DatacenterID getId() {
        return id;
    }

    public void setId(ESX3DatacenterID id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ESX3Cluster> getClusters() {
        return clusters;
    }

    public void setClusters(List<ESX3Cluster> clusters) {
        this.clusters = clusters;
    }
}
