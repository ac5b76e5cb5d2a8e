/*
 * Maps each PhysicalHostIndexType to the key class that indexes a host under it, with a separate
 * builder for attribute keys that need the attribute itself.
 */
package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.data.ExternalResourceAttribute;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;

public class PhysicalHostIndexKeyFactory {

	public enum PhysicalHostIndexType {
		NAME,
		STATUS,
		HOST_TYPE,
		CPUUTIL,
		MEMUTIL,
		EXT_RES_ATTR
	}; 
	
    /**
     * generate an appropriate physical host index entry for the specified physical host
     * @param type
     * @param host
     * @return
     */
    public static PhysicalHostIndexKey getPhysicalHostIndexKey(PhysicalHostIndexType type, PhysicalHost host) {
    	switch (type) {
    	case CPUUTIL:
    		return new PhysicalHostCPUUtilIndexKey(host);
    	case MEMUTIL:
    		return new PhysicalHostMemUtilIndexKey(host);
    	case STATUS:
    		return new PhysicalHostStatusIndexKey(host);
    	case HOST_TYPE:
    		return new PhysicalHostTypeIndexKey(host);
    	case EXT_RES_ATTR:
    	    // No attribute is passed, so this key's name, value and type stay null; per-attribute
    	    // keys come from getPhysicalHostExtResAttrIndexKey.
    	    return new PhysicalHostExtResAttrIndexKey(host, null);
    	default:
    		// NAME, and any type not listed above, gets the hostname-ordered base key.
    		return new PhysicalHostIndexKey(host);
    	}
    }
    
    public static PhysicalHostIndexKey getPhysicalHostExtResAttrIndexKey(PhysicalHost host, ExternalResourceAttribute attr) {
        return new PhysicalHostExtResAttrIndexKey(host, attr);
    }
}
