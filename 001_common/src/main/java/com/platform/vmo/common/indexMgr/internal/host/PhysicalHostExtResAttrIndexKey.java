package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.data.ExternalResourceAttribute;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKeyFactory.PhysicalHostIndexType;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

/**
 * Orders hosts by the value of one external resource attribute, parsed according to that
 * attribute's declared type.
 */
public class PhysicalHostExtResAttrIndexKey extends PhysicalHostIndexKey {

	private String extResAttrName = null;
	private String extResAttrValue = null;
	private String extResAttrType = null;
	
	public PhysicalHostExtResAttrIndexKey(PhysicalHost host, ExternalResourceAttribute attr) {
		super(host);
		// With a null attribute, as the factory passes for EXT_RES_ATTR, the name, value and type
		// all stay null.
		if (attr != null) {
			this.extResAttrName = attr.getName();
			this.extResAttrValue = attr.getValue();
			this.extResAttrType = attr.getType();
		}
	}

    /**
     * Probe key from a name and value only; its type stays null, so it compares by the type of the
     * stored key it meets.
     */
    public PhysicalHostExtResAttrIndexKey(String extResAttrName, String extResAttrValue) {
        super((PhysicalHost)null);
        this.extResAttrName = extResAttrName;
        this.extResAttrValue = extResAttrValue;
     }

	@Override
	public PhysicalHostIndexType getType() {
		return PhysicalHostIndexType.EXT_RES_ATTR;
	}

	@Override
	public int compareTo(ObjIndexKey<PhysicalHostID> key) {
		if (key instanceof PhysicalHostExtResAttrIndexKey) {
			PhysicalHostExtResAttrIndexKey otherKey = (PhysicalHostExtResAttrIndexKey)key;
	        // This key's type picks the parse, or the other key's when this one has none (a probe
	        // key); the other value must parse the same way, or parseInt and parseFloat throw
	        // NumberFormatException.
	        String type = (extResAttrType != null) ? extResAttrType : otherKey.extResAttrType;
	        if (type != null && 
	        		type.equalsIgnoreCase(VMOConstants.ExternalResAttrType.TYPE_INTEGER.toString())) {
	            Integer i = Integer.parseInt(extResAttrValue);
	            return i.compareTo(Integer.parseInt(otherKey.extResAttrValue));
	        }
	        else if (type != null &&
	        		type.equalsIgnoreCase(VMOConstants.ExternalResAttrType.TYPE_FLOAT.toString())) {
	            Float f = Float.parseFloat(extResAttrValue);
	            return f.compareTo(Float.parseFloat(otherKey.extResAttrValue));
	        }
	        else if (type != null &&
	        		type.equalsIgnoreCase(VMOConstants.ExternalResAttrType.TYPE_BOOLEAN.toString())) {
	            // parseBoolean gives true only for "true" in any case, and false sorts before
	            // true.
	            Boolean b = Boolean.parseBoolean(extResAttrValue);
	            return b.compareTo(Boolean.parseBoolean(otherKey.extResAttrValue));
	        }
	        else {
				// Untyped values compare lexically, so "10" sorts before "9".
				return extResAttrValue.compareTo(otherKey.extResAttrValue);
			}
		}
		else {
			return super.compareTo(key);
		}
	}

	public String getExtResAttrName() {
		return extResAttrName;
	}
	
	public String getExtResAttrValue() {
		return extResAttrValue;
	}
	
	public String getExtResAttrType() {
		return extResAttrType;
	}
}
