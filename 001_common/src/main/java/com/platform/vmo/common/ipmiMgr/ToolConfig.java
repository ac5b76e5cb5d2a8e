/*
 * Turns a Tool data object into a tool name, a cluster-default flag, a set of host names and a map
 * of executees keyed by name. The getters hand back the live HashMap and HashSet, so changes made
 * through them alter this object directly. Executees are always keyed by their own name, so a
 * later executee replaces an earlier one with the same name.
 */
package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.data.ipmi.Executee;
import com.platform.vmo.common.data.ipmi.Executees;
import com.platform.vmo.common.data.ipmi.Hostnames;
import com.platform.vmo.common.data.ipmi.Tool;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 
 * This is a java object representation for the Tool data object
 * It includes name, clusterwide, hostlist, executees
 */

public class ToolConfig {
    /**
     * toolname and clusterDefault have package access and can be set directly by classes in the
     * same package.
     */
    String toolname;
    private HashMap<String, Executee> executees;
    private HashSet<String> hostset;
    boolean clusterDefault;
    
    public ToolConfig(){
        executees = new HashMap<String, Executee> ();
        hostset = new HashSet<String> ();
    }
    
    public ToolConfig(Tool t){
       this();
       this.toolname = t.getToolname();
       clusterDefault = t.getClusterDefault();
       Hostnames hnames = t.getHostnames();
       // The Hostnames container and its array may each be null; null or empty names are skipped
       // and the set drops repeats, so ["a", "", "a"] yields {a}.
       if (hnames != null) { 
            String [] hostnames = hnames.getHostnames();
            if (hostnames != null) {
                for (String h: hostnames){
                    if (h != null && h.length() >0){
                       hostset.add(h); 
                    }
                }
            }
       }
       Executees eo = t.getExecutees();
       Executee [] earray = eo.getExecutees();
        for (Executee ex: earray){
           this.executees.put(ex.getName(), ex);
        }
    }
    
    public String getName(){
       return toolname; 
    }

    public void setName(String n){
        this.toolname = n;
    }

    /**
     * putExecutee and addToExecutees store an executee the same way, each replacing any executee
     * of the same name.
     */
    public void putExecutee(Executee ee){
        this.executees.put(ee.getName(), ee);
    }

    public Executee getExecutee(String n){
        return this.executees.get(n);
    }

    public HashMap<String, Executee> getExecutees(){
        return this.executees;
    }

    public HashSet<String> getHostset(){
        return hostset;
    }

    /**
     * The name is added as given, without the null and empty filter that the Tool constructor
     * applies.
     */
    public void addToHostset(String n){
        this.hostset.add(n);
    }

    public void addToExecutees(Executee e){
        this.executees.put(e.getName(), e);
    }

    public void setclusterDefault(boolean def){
        this.clusterDefault = def;
    }
    
    public boolean getclusterDefault(){
        return this.clusterDefault;
    }
    
    @Override
    public String toString(){
        // Prints the name and flag, then "Hostlist:" with one "Host:" line per host, then each
        // executee's name and its own text; host and executee order follows the set and map and is
        // not fixed.
        StringBuffer sb = new StringBuffer();
        sb.append("Name:"+toolname+"\n");
        sb.append("ClusterWide:"+clusterDefault+"\n");

        sb.append("Hostlist:\n");
        for (String h: hostset){
            sb.append("Host:"+h+"\n");
        }
        for (String k: this.executees.keySet()){
            sb.append("Executee:"+k+"\n");
            sb.append(this.executees.get(k).toString()+"\n");
            
        }
        
        return sb.toString();
    }
}
