package com.platform.vmo.common.data.ipmi;

import com.platform.vmo.common.ipmiMgr.ToolConfig;

/**
 * <ul>
 * <li>
 * This class contains the sequence of commands that is to be executed using the 
 * ipmi tool.
 * </li>
 * <li>
 * An Instance of this class is expected to be contained in the ToolConfig object.
 * </li>
 * </ul>
 *
 */
public class Tool {
   /**
    * All fields start as null or false. Setters store the given objects themselves, so Hostnames
    * and Executees are shared with the caller.
    */
   private String toolname;
   private Hostnames hostnames;
   private Executees executees;
   private boolean clusterDefault;
   
   public Tool() {
       
   }
    
    /**
     * The reverse of ToolConfig(Tool): the name, the cluster default, the host set and the
     * executees of the config.
     */
    public Tool(ToolConfig tconfig) {
        this.toolname = tconfig.getName();
        this.clusterDefault = tconfig.getclusterDefault();
        this.hostnames = new Hostnames(tconfig.getHostset().toArray(new String[0]));
        this.executees = new Executees();
        this.executees.setExecutees(tconfig.getExecutees().values().toArray(new Executee[0]));
	}
    /**
     * @return the toolname
     */
    public String getToolname() {
        return toolname;
    }
    
    /**
     * @param toolname the toolname to set
     */
    public void setToolname(String toolname) {
        this.toolname = toolname;
    }
    
    /**
     * @return the hostnames
     */
    public Hostnames getHostnames() {
        return hostnames;
    }
    
    /**
     * @param hostnames the hostnames to set
     */
    public void setHostnames(Hostnames hostnames) {
        this.hostnames = hostnames;
    }
    
    /**
     * @return the executees
     */
    public Executees getExecutees() {
        return executees;
    }
    
    /**
     * @param executees the executees to set
     */
    public void setExecutees(Executees executees) {
        this.executees = executees;
    }
    
    /**
     * isClusterDefault and getClusterDefault read the same field and always agree; the value is
     * false until set.
     */
    public boolean isClusterDefault() {
        return clusterDefault;
    }
    
    public void setClusterDefault(boolean clusterDefault) {
        this.clusterDefault = clusterDefault;
    }
    
    public boolean getClusterDefault() {
        return clusterDefault;
    }
}
