/*
 * Index key that orders physical hosts by CPU usage percent, and falls back to the hostname order
 * of PhysicalHostIndexKey when compared with a key of another kind.
 */
package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

public class PhysicalHostCPUUtilIndexKey extends PhysicalHostIndexKey {

	private final int cpuUtil;
	
	public PhysicalHostCPUUtilIndexKey(int cpuUtil) {
		// Probe key with no host ID, built from a bare value to compare against stored keys.
		super((PhysicalHost)null);
		this.cpuUtil = cpuUtil;
	}
	
	public PhysicalHostCPUUtilIndexKey(PhysicalHost host) {
		super(host);
		if (host.getLoadInfo() != null) {
			cpuUtil = host.getLoadInfo().getCPUUsagePercent();
		}
		else {
			// Hosts without load info get -1, so they sort before any host reporting 0 or more.
			cpuUtil = -1;
		}
	}
	
    @Override
    public int compareTo(ObjIndexKey<PhysicalHostID> key) {
    	if (key instanceof PhysicalHostCPUUtilIndexKey) {
    		PhysicalHostCPUUtilIndexKey otherKey = (PhysicalHostCPUUtilIndexKey)key;
    		return cpuUtil - otherKey.getCPUUtil();
    	}
    	else {
    		return super.compareTo(key);
    	}
    }
    
    private int getCPUUtil() { 
    	return cpuUtil; 
    }

	@Override
	public PhysicalHostIndexType getType() {
		return PhysicalHostIndexType.CPUUTIL;
	}
    
}
