/*
 * Base index key for physical hosts: it wraps a host ID and orders keys by hostname; subclasses
 * override compareTo and getType.
 */
package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

public class PhysicalHostIndexKey extends ObjIndexKey<PhysicalHostID> {

	public PhysicalHostIndexKey (PhysicalHost host) {
		// A null host gives a key with a null ID, as subclass probe keys use.
		super(host != null ? host.getId() : null);
	}
	
	public PhysicalHostIndexKey (PhysicalHostID pid) {
		super(pid);
	}
	
    @Override
    public int compareTo(ObjIndexKey<PhysicalHostID> key) {
    	return getObj().getHostname().getHostname().compareTo(key.getObj().getHostname().getHostname());
    }
    
    @Override
    public boolean equals(ObjIndexKey<PhysicalHostID> key) {
    	// Equality follows compareTo, so keys with the same sort value count as equal even for
    	// different hosts.
    	return compareTo(key) == 0; 
    }

	public PhysicalHostIndexType getType() {
		return PhysicalHostIndexType.NAME;  // for indexing physical host by name
	}
}
