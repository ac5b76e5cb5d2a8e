/*
 * Attribute type for a physical host: a NameValuePair plus string constants used as attribute
 * names, keys in PhysicalHost's attribute map. That map's getAttr lookup is exact-case while its
 * equals matches keys ignoring case. A lookup therefore finds an entry only when the constant's
 * case matches the stored name.
 */
package com.platform.vmo.common.physicalHostMgr;

import com.platform.cf.cfutils.utils.NameValuePair;

public class PhysicalHostAttr extends NameValuePair {
    private static final long serialVersionUID = 1L;
    /**
     * Each constant is the name passed to setAttr and getAttr. Changing one means hosts stored
     * under the old name are no longer found by exact lookup.
     */
    public static final String PRODUCT_VERSION = "product_version/build_number";
    public static final String VT_SUPPORT = "vt_support";
    public static final String IP_ADDRESS = "ip_address";
    public static final String ENABLED = "enabled";
    public static final String DESCRIPTION = "description";
    public static final String UUID = "uuid";
    public static final String XE_POOL_NAME = "XE_Pool_Name";
    public static final String XE_POOL_ID = "XE_Pool_UUID";
    public static final String IS_MASTER_HOST = "is_master";
    public static final String BOOT_TIME_MEMORY = "boot_memory";
    public static final String VMOTION_ENABLED = "vmotion_enabled";
    public static final String VMWARE_CLUSTER_ID = "vmware_cluster";
    public static final String VMWARE_DATACENTER_ID = "vmware_datacenter";
    public static final String ELASTER_ROLE = "Role";
    public static final String ELASTER_FSTYPE = "fsType";
}
