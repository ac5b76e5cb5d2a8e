/*
 * Wraps an array of Host objects, built here from a HostsProperties map with one Host per entry,
 * and prints them one per line.
 */
package com.platform.vmo.common.data.ipmi;

import com.platform.vmo.common.ipmiMgr.HostProperties;
import com.platform.vmo.common.ipmiMgr.HostsProperties;

import java.util.Map;

/**
 * <p>
 * This class is a wrapper for the {@link Host} data objects.
 * </p>
 * 
 *
 */
public class Hosts {

    Host[] properties = null;

    public Hosts(){
        
    }
    /**
     * @param hprops
     */
    public Hosts(HostsProperties hprops) {
        Map<String, HostProperties> props = hprops.getProperties();
        int count = props.size();
        // The array is sized to the map, so each entry fills exactly one slot, and slot order
        // follows the map's key iteration order.
        properties = new Host[count];
        int i = 0;
        for (String k : props.keySet()) {
            HostProperties hp = props.get(k);
            Host h = new Host(hp);
            properties[i++] = h;
        }
    }

    public Host[] getProperties() {
        return properties;
    }

    public void setProperties(Host[] properties) {
        this.properties = properties;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < properties.length; i++) {
            Host p = properties[i];
            // Null slots, which setProperties can introduce, are skipped rather than printed.
            if (p != null) {
                sb.append(p.toString() + "\n");
            }
        }
        return sb.toString();
    }
}
