/*
 * Defines the fixed name strings used for VM attributes, which travel as name/value pairs. All
 * pair behaviour comes from NameValuePair, and this class adds only string constants. Callers
 * build or look up an attribute by passing one of these constants as its name.
 */
package com.platform.vmo.common.vmMgr;

import com.platform.cf.cfutils.utils.NameValuePair;

/**
 * Name value pair that represents a VM attribute.
 *
 */
public class VMAttr extends NameValuePair {
    private static final long serialVersionUID = 1L;

    /**
     * Only the string values act as names. Renaming a Java constant changes no stored or exchanged
     * name, but editing a string does, so a lookup with the new spelling no longer finds pairs
     * written under the old one.
     */
    public static final String OS_ATTRIBUTE_KEY = "os";
    public static final String USING_PV_ATTRIBUTE_KEY = "using_pv";
    public static final String PV_DRIVERS_UPTODATE_ATTRIBUTE_KEY = "pv_drivers_uptodate";
    public static final String TEMPLATE_NAME_ATTRIBUTE_KEY = "template_name";
    public static final String HOME_SERVER_ATTRIBUTE_KEY = "home_server";
    public static final String EXECUTION_HOST_ATTRIBUTE_KEY = "execution_hostname";
    public static final String IP_ADDRESS_ATTRIBUTE_KEY = "ip_address";
    public static final String IS_SYSTEM_TEMPLATE_ATTRIBUTE_KEY = "is_system_template";
    /**
     * Spelling is not uniform: XE_Pool_UUID, XE_Pool_Name and DataCenter use mixed case, while
     * most values are lower snake case. Names compared as strings must keep this exact case.
     */
    public static final String XE_POOL_ID_ATTRIBUTE_KEY = "XE_Pool_UUID";
    public static final String XE_POOL_NAME_ATTRIBUTE_KEY = "XE_Pool_Name";
    public static final String IS_GUEST_OS_INSTALLED_ATTRIBUTE_KEY = "is_guest_os_installed";
    public static final String IS_RHEL_LIKE_OS_ATTRIBUTE_KEY = "is_rhel_like_os";
    public static final String VM_HOSTNAME_ATTRIBUTE_KEY = "vm_hostname";
    public static final String VM_CALL_ID_ATTRIBUTE_KEY = "call_id";
    public static final String DOES_VM_NEED_UPDATE_ATTRIBUTE_KEY = "does_vm_need_update";
    public static final String TEMPLATE_IN_USE_ATTRIBUTE_KEY = "template_in_use";
    public static final String STORAGE_REPO_NAME_ATTRIBUTE_KEY = "storage_repo_name";
    public static final String ESX_OS_PRESET_ID_ATTRIBUTE_KEY = "os_preset_id";
    public static final String VMX_FILE_PATH_ATTRIBUTE_KEY = "vmx_file_path";
    public static final String VMWARE_DATACENTER_ID_ATTRIBUTE_KEY = "vmware_datacenter";
    public static final String VMWARE_CLUSTER_ID_ATTRIBUTE_KEY = "vmware_cluster";
    public static final String VMWARE_RESOURCE_POOL_ID_ATTRIBUTE_KEY = "vmware_resource_pool";

    /**
     * These constants lack the _ATTRIBUTE_KEY suffix but hold plain attribute names like the
     * others.
     */
    public static final String TEMPLATE_TYPE_KEY = "template_type";
    public static final String SCRIPT_TEMPLATE_SCRIPT_PATH = "script_path";
    public static final String SCRIPT_TEMPLATE_CUSTOM_TEMPLATES = "custom_templates";
    public static final String ADAPTER_NAME_ATTRIBUTE_KEY = "adapter_name";
    public static final String ISF_DATACENTER_ATTRIBUTE_KEY = "DataCenter";

    /**
     * The value here, and "enabled" on the next line, carry no home_server prefix, unlike
     * HOME_SERVER_STATUS_KEY. A new key with a similarly generic value could collide with them.
     */
    public static final String IS_HOME_SERVER_VMOTION_ENABLED_KEY = "vmotion_enabled";
    public static final String IS_HOME_SERVER_ENABLED_KEY = "enabled";
    public static final String HOME_SERVER_STATUS_KEY = "home_server_status";
    public static final String VMWARE_RESOURCE_POOL_PATH_ATTRIBUTE_KEY = "vmware_resource_pool_path";

}
