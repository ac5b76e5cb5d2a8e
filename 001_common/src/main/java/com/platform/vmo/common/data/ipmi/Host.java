package com.platform.vmo.common.data.ipmi;

import com.platform.vmo.common.ipmiMgr.HostProperties;

/**
 * <p>
 * One host of the IPMI data: its name and its {@link Properties}.
 * </p>
 * <p>
 * {@link HostProperties} is the map form of this object.
 * </p>
 */
public class Host {
    private String name = null;
    private Properties properties = null;

    public Host() {
    }

    /**
     * The reverse of HostProperties(Host): the host name and a Properties of its map's values.
     */
    public Host(HostProperties hp) {
        this.name = hp.getHostname();
        this.properties = new Properties(hp.getProperties());
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the properties
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * @param properties the properties to set
     */
    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String toString() {
        return "Name:" + name + "\n" + properties;
    }
}
