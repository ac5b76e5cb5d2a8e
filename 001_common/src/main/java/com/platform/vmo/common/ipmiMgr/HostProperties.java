/*
 * Keeps one host's IPMI properties in a map keyed by each Property's name. It can start empty,
 * from a hostname, from a caller's map or from a Host data object. Adding a property whose name is
 * already present replaces the earlier one.
 */
package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.data.ipmi.Host;
import com.platform.vmo.common.data.ipmi.Properties;
import com.platform.vmo.common.data.ipmi.Property;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The class uses Property to represent IPMI settings of a host
 * It is a Map (mapping property name to the corresponding Property)
 */

public class HostProperties { 

    private String hostname;
    private Map<String, Property> properties;
    
    public HostProperties(){ 
    	properties = new HashMap<String, Property>();
    }
    
    public HostProperties(String hname){ 
    	this();
    	this.hostname = hname;
    }

    /**
     * Stores the given raw map itself rather than a copy, so later changes on either side are
     * shared; the other constructors start from a new empty HashMap.
     */
    public HostProperties(String hostname, Map properties) {
    	this.hostname = hostname;
    	this.properties = properties;      
    }
    
    /**
    * @param h: Host data object
    */
    public HostProperties(Host h){
    	this();
        this.hostname = h.getName();
        Properties props = h.getProperties();
        Property[] ps = props.getProperties();
        // Copies each Property out of the Host; when two share a name, the later one in the array
        // wins.
        for(Property p: ps){
        	this.properties.put(p.getName(), p);
        }
    }
    
    public String getHostname() {
    	return hostname;
    }
    
    public void setHostname(String hostname) {
    	this.hostname = hostname;
    }
    
    public Map<String, Property> getProperties() {
    	return properties;
    }
    
    public void setProperties(Map<String, Property> properties) {
    	this.properties = properties;
    }
    
    public void add(Property p){ 
    	this.properties.put(p.getName(), p);
    }
    
    @Override
    public String toString(){ 
        // Entries come out in HashMap key order, which is not fixed, and each is preceded by
        // "\nProperty:\n".
        StringBuffer sb = new StringBuffer();
        Iterator iterator = this.properties.keySet().iterator();  
        while (iterator.hasNext()) {         
            Object k =  iterator.next();
            sb.append("\nProperty:\n");
        	sb.append(this.properties.get(k).toString()+"\n");
        } 
        return sb.toString();
    }
}
