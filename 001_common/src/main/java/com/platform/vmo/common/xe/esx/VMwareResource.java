/*
 * Serializable view of what one VirtualCenter holds: its datacenters, each with hosts and
 * clusters, each cluster with hosts and resource pools, and each host with its pools. The outer
 * object and the three nested holders keep their wrapped VirtualCenter, datacenter, cluster or
 * host in a final field set by the constructor. Their lists start null and are filled through
 * setters. Each level implements Comparable so lists of it can be sorted: by VirtualCenter
 * ordering, by datacenter or cluster name ignoring case, or by host ID.
 */
package com.platform.vmo.common.xe.esx;

import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.xe.poolMgr.VirtualCenter;

import java.io.Serializable;
import java.util.List;

public class VMwareResource implements Comparable<VMwareResource>,Serializable {
	private static final long serialVersionUID = 1L;
	private final VirtualCenter vc;
	private List<ESX3DatacenterResources> dcList;
	/**
	 * Free-form status text, null until setStatus is called. Nothing here checks its value.
	 */
	private String status;
	
	public VMwareResource(VirtualCenter vc) {
		this.vc=vc;
	}
	public VirtualCenter getVc() {
		return vc;
	}

	public List<ESX3DatacenterResources> getDcList() {
		return dcList;
	}

	public void setDcList(List<ESX3DatacenterResources> dcList) {
		this.dcList = dcList;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	@Override
	public int compareTo(VMwareResource o) {
		// Delegates to VirtualCenter's own ordering. A null vc on either side throws
		// NullPointerException.
		return vc.compareTo(o.vc);
	}
	
	/**
	 * Pairs one datacenter with the physical hosts and cluster entries found under it. Both lists
	 * are null until set.
	 */
	public static class ESX3DatacenterResources implements Comparable<ESX3DatacenterResources>,Serializable{
		private static final long serialVersionUID = 1L;
		private final ESX3Datacenter dc;
		private List<ESX3PhysicalHostResources> hostList;
		private List<ESX3ClusterResources> clusters;
		
		public ESX3DatacenterResources(ESX3Datacenter dc) {
			this.dc=dc;
        }
		public ESX3Datacenter getDc() {
			return dc;
		}
		public List<ESX3PhysicalHostResources> getHostList() {
			return hostList;
		}
		public void setHostList(List<ESX3PhysicalHostResources> hostList) {
			this.hostList = hostList;
		}
		public List<ESX3ClusterResources> getClusters() {
			return clusters;
		}
		public void setClusters(List<ESX3ClusterResources> clusters) {
			this.clusters = clusters;
		}
		@Override
		public int compareTo(ESX3DatacenterResources o) {
			// Both datacenter names must be non-null. For example, 'East' and 'east' compare as 0.
			return dc.getName().compareToIgnoreCase(o.dc.getName());
		}
	}
	
	/**
	 * Pairs one cluster with its hosts and a flat list of its resource pools. The pool list can be
	 * the one ESX3DatacenterDataUtil.getResPoolsRecurseFromCluster builds.
	 */
	public static class ESX3ClusterResources implements Comparable<ESX3ClusterResources>,Serializable{
		private static final long serialVersionUID = 1L;
		private final ESX3Cluster cluster;
		/**
		 * Kept separately from the datacenter's hostList. Nothing here links or syncs the two
		 * lists.
		 */
		private List<ESX3PhysicalHostResources> hostList;
		private List<ESX3ResourcePool> poolList;
		public ESX3ClusterResources(ESX3Cluster cl) {
			this.cluster=cl;
		}
		public ESX3Cluster getCluster() {
			return cluster;
		}
		public List<ESX3PhysicalHostResources> getHostList() {
			return hostList;
		}
		public void setHostList(List<ESX3PhysicalHostResources> hostList) {
			this.hostList = hostList;
		}
		public void setResourcePoolList(List<ESX3ResourcePool> poolList) {
			this.poolList = poolList;
		}
		public List<ESX3ResourcePool> getResourcePoolList() {
			return poolList;
		}
		@Override
		public int compareTo(ESX3ClusterResources o) {
			// Sorts clusters by name ignoring case. A null cluster name throws
			// NullPointerException.
			return cluster.getName().compareToIgnoreCase(o.cluster.getName());
		}
		
	}
	
	/**
	 * Pairs one physical host with the resource pools assigned to it. The pool list is null until
	 * set.
	 */
	public static class ESX3PhysicalHostResources implements Comparable<ESX3PhysicalHostResources>,Serializable {
		private static final long serialVersionUID = 1L;
		private final PhysicalHost host;
		private List<ESX3ResourcePool> poolList;
		public ESX3PhysicalHostResources(PhysicalHost host) {
			this.host=host;
		}
		public PhysicalHost getPhysicalHost() {
			return host;
		}
		public void setResourcePoolList(List<ESX3ResourcePool> poolList) {
			this.poolList = poolList;
		}
		public List<ESX3ResourcePool> getResourcePoolList() {
			return poolList;
		}
		@Override
		public int compareTo(ESX3PhysicalHostResources o) {
			// Orders by the hosts' ID values, using that ID type's own compareTo.
			return (host.getId().compareTo(o.host.getId()));
		}
	}
}
