package com.platform.vmo.common.indexMgr.internal.host;

import com.platform.vmo.common.VMOConstants;
import com.platform.vmo.common.indexMgr.ObjIndexKey;
import com.platform.vmo.common.physicalHostMgr.PhysicalHost;
import com.platform.vmo.common.physicalHostMgr.PhysicalHostID;

/**
 * The properties of a PhysicalHost object that are used to index against.
 */
public class PhysicalHostStatusIndexKey extends PhysicalHostIndexKey
{
  /**
   * Holds either the host's status text or an enum name, so both kinds of key compare on the same
   * strings.
   */
  private final String status;

  /** Standard constructor. */
  public PhysicalHostStatusIndexKey(PhysicalHost host)
  {
    super(host);
    this.status = host.getStatus();
  }  
  /** Used when we only have a status value instead of a physical host object. */
  public PhysicalHostStatusIndexKey(VMOConstants.HostStatus status)
  {
      // No id is attached; this key holds only the status to compare against.
      super((PhysicalHostID)null);
      this.status = status.name();
  }

  public String getStatus()
  {
    return status;
  }
 
  public int compareTo(ObjIndexKey<PhysicalHostID> key)
  {
    if (key instanceof PhysicalHostStatusIndexKey) {
      
      PhysicalHostStatusIndexKey otherKey=
        (PhysicalHostStatusIndexKey)key;
      
      // String order is lexical and case-sensitive, not the enum's declaration order. A null
      // status ranks lower than any status, and two null statuses are equal.
      if (status == null || otherKey.getStatus() == null)
        return (status == null) ? ((otherKey.getStatus() == null) ? 0 : -1) : 1;
      return status.compareTo(otherKey.getStatus());      

    }
    else 
      return super.compareTo(key);
 }

    /* (non-Javadoc)
     * @see com.platform.vmo.common.indexMgr.internal.host.PhysicalHostIndexKey#getType()
     */
    @Override
    public PhysicalHostIndexKeyFactory.PhysicalHostIndexType getType()
    {
        return PhysicalHostIndexKeyFactory.PhysicalHostIndexType.STATUS;
    }
}
