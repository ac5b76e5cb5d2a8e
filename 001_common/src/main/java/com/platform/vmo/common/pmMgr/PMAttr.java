package com.platform.vmo.common.pmMgr;

import com.platform.cf.cfutils.utils.NameValuePair;

/**
 * This class represents a name/value attribute of a physical machine.
 */
public class PMAttr extends NameValuePair {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key to identify if the physical machine is a stateless template.
     */
    public static final String IS_STATELESS_TEMPLATE_KEY = "is_stateless_template";

    /**
     * Key to identify Template Network Devices.
     */
    public static final String TEMPLATE_NET_DEVICE_KEY = "netDeviceAttr";

    /**
     * Key to identify if the physical machine is successfully OS installed.
     */
    public static final String OS_INSTALL_STATUS_KEY = "osInstallStatus";

    /**
     * Key to identify the ISF datacenter that PM is located in.
     */
    public static final String ISF_DATACENTER_ATTRIBUTE_KEY = "DataCenter";
    
}
