/*
 * Orders physical host index keys by host type so that hosts of one type sit together. A key comes
 * either from a host, which also keeps the host's identity in the superclass, or from a bare type
 * as a probe with no host. Keys of any other kind fall back to the superclass ordering.
 */
package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

/**
 * The properties of a PhysicalHost object that are used to index against.
 */
public class PhysicalHostTypeIndexKey extends PhysicalHostIndexKey
{

    private final VMOConstants.PhysicalHostType hostType;

    /** Standard constructor. */
    public PhysicalHostTypeIndexKey(PhysicalHost host)
    {
        super(host);
        // Reads the type straight off the host, so the host must be non-null.
        this.hostType = host.getType();
    }

    public PhysicalHostTypeIndexKey(VMOConstants.PhysicalHostType physicalHostType)
    {
        super((PhysicalHost)null);
        this.hostType = physicalHostType;
    }

    public int compareTo(ObjIndexKey<PhysicalHostID> key)
    {
        if (key instanceof PhysicalHostTypeIndexKey) {

            PhysicalHostTypeIndexKey otherKey = (PhysicalHostTypeIndexKey)key;

            // Enum compareTo follows the declaration order of PhysicalHostType, so two keys of the
            // same type compare equal whichever host each one holds.
            return hostType.compareTo(otherKey.getPhysicalHostType());

        }
        else {
            return super.compareTo(key);
        }
    }

    public VMOConstants.PhysicalHostType getPhysicalHostType()
    {
        return this.hostType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKey#getType()
     */
    @Override
    public PhysicalHostIndexKeyFactory.PhysicalHostIndexType getType()
    {
        return PhysicalHostIndexKeyFactory.PhysicalHostIndexType.HOST_TYPE;
    }
}
