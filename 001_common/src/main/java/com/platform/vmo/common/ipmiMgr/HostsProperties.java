/*
 * Maps host names to HostProperties, usually built from a Hosts data object by wrapping each Host
 * in its own HostProperties. Lookups and removals with a null name return null without touching
 * the map. Entries are keyed by host name, so adding a host whose name is already present replaces
 * the older entry.
 */
package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.data.ipmi.Host;
import com.platform.vmo.common.data.ipmi.Hosts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The class uses HostProperties to represent IPMI settings of hosts
 * It is a Map (mapping Hostname to host's properties (HostProperties)
 */

public class HostsProperties {
    //properties is a map<hostname, HostProperties>
    private Map<String, HostProperties> properties;

    public HostsProperties(){ 
    	properties = new HashMap<String, HostProperties>();
    }

    /**
    * @param hosts: Hosts data object
    */
    public HostsProperties(Hosts hosts){ 
        this();
        // A null Hosts or a null host array leaves the map empty instead of failing.
        if (hosts != null) {
            if (hosts.getProperties() != null) {
                for (Host h: hosts.getProperties()) {
                    HostProperties hp = new HostProperties(h);
                    // The key is the Host's name, so of two hosts named "a" only the last one read
                    // is kept.
                    this.properties.put(h.getName(), hp);
                }
            }
        }
    }

    public HostProperties get(String hostname){ 
        if (hostname ==null) {return null;}
        if (properties != null) {
            return properties.get(hostname);
        }
        return null;
    }

    public Map<String, HostProperties> getProperties() {
    	return properties;
    }
    
    public void setProperties(Map<String, HostProperties> properties) {
    	this.properties = properties;
    }
    
    /**
     * The key comes from the entry's own hostname; a HostProperties with a null hostname is stored
     * under the null key.
     */
    public void add(HostProperties hprops){
    	this.properties.put(hprops.getHostname(),hprops);
    }
    
    
    public HostProperties remove(String hostname){
    	HostProperties hp = null;
        if(hostname == null) {return null;}
        // Returns the removed entry, or null when the name is absent or the map has been set to
        // null.
        if (this.properties != null) {
        	hp = this.properties.get(hostname);
            if (hp != null) {
            	hp = this.properties.remove(hostname);
            }
        }
        return hp;
    }
    
    
    @Override
    public String toString(){ 
        StringBuffer sb = new StringBuffer();
      
        // Each host prints as "Host:<name>" followed by its own property listing, in HashMap
        // order.
        Iterator iterator = this.properties.keySet().iterator();  
        while (iterator.hasNext()) {         
            Object k =  iterator.next();
            sb.append("Host:"+k+"\n");
        	sb.append(this.properties.get(k).toString()+"\n");
        } 
        return sb.toString();
        
    }

}
