package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

/**
 * The properties of a PhysicalHost object that are used to index against.
 */
public class PhysicalHostMemUtilIndexKey extends PhysicalHostIndexKey
{
    /**
     * Memory usage percent of the host, or -1 when the host has no load info, so hosts without
     * data sort before any real reading.
     */
    private final int memUtil;

    /**  Used when we only have a single value instead of a host object.  */
    public PhysicalHostMemUtilIndexKey(int memUtilPercent)
    {

        // No host is attached; this key holds only the value that other keys are compared against.
        super((PhysicalHost)null);
        memUtil = memUtilPercent;
    }

    /**
     * Standard constructor.
     * @param host 
     */
    public PhysicalHostMemUtilIndexKey(PhysicalHost host)
    {
        super(host);
        if (host.getLoadInfo() != null) {
            memUtil = host.getLoadInfo().getMemoryUsagePercent();
        } else {
            memUtil = -1;
        }
    }

    public int compareTo(ObjIndexKey<PhysicalHostID> key)
    {
     if (key instanceof PhysicalHostMemUtilIndexKey) {
      
      PhysicalHostMemUtilIndexKey otherKey=
          (PhysicalHostMemUtilIndexKey)key;
      
            // Orders ascending by percent; for example 30 against 75 gives -45. Equal percents
            // compare as 0 whichever hosts they belong to.
            return memUtil - otherKey.getMemUtil();
     }
    else
      return super.compareTo(key);
  }


  /**  Strictly a getter method.  */
  private int getMemUtil()
  {
    return memUtil;
  }

    /* (non-Javadoc)
     * @see com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKey#getType()
     */
    @Override
    public PhysicalHostIndexKeyFactory.PhysicalHostIndexType getType()
    {
        return PhysicalHostIndexKeyFactory.PhysicalHostIndexType.MEMUTIL;
    }

}
