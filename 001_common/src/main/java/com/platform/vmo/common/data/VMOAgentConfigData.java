/*
 * Presents the agent's settings as typed accessors over the environment-variable map inherited
 * from EGOServiceConfigData. Instances come only from the static factory, which copies the
 * source's map so later puts don't change the source. Integer settings are written as decimal
 * strings and parsed back on read, and each getter returns null when its key is absent. isValid
 * requires seven of the keys; the log class list and the simulation flag are optional.
 */
package com.platform.vmo.common.data;

import com.platform.vmo.common.VMOConstants;

import java.util.HashMap;

public class VMOAgentConfigData extends EGOServiceConfigData {
    private static final long serialVersionUID = 2L;
    
    //copies the environment variables of the given service config
    private VMOAgentConfigData(
        EGOServiceConfigData data) {
        
        // The constructor makes a fresh HashMap copy; a null data, or a data whose envVars is
        // null, makes this throw NullPointerException.
        this.envVars = new HashMap<String, String>(data.envVars); 
    }
    
    /**
     * Each call returns a new instance with its own copy of the map.
     */
    public static VMOAgentConfigData getVMOAgentConfigData(
        EGOServiceConfigData data) {

        return new VMOAgentConfigData(data);
    }
    
    public boolean isValid() {
        // Only presence is checked: a stored value such as "abc" passes here, yet the matching
        // integer getter then throws NumberFormatException. Setting the log dir or level to null
        // stores a null value, which also fails this check.
        if ((envVars.get(VMOConstants.VMO_AGENT_AUTH_LISTENER_PORT)
                == null) ||
            envVars.get(VMOConstants.VMO_AGENT_CMD_LISTENER_PORT)
                == null ||
            envVars.get(VMOConstants.VMO_MGR_STATUS_NOTIFY_PORT)
                == null ||
            envVars.get(VMOConstants.VMO_AGENT_LOG_DIR)
                == null ||
            envVars.get(VMOConstants.VMO_AGENT_LOG_LEVEL)
                == null || 
            envVars.get(VMOConstants.VMO_AGENT_MAX_LOG_SIZE)
                == null ||
            envVars.get(VMOConstants.VMO_AGENT_MAX_LOG_NUM)
                == null) {
            return false;
        }
        
        return true;
    }
    
    public void setAuthListenerPort(Integer port) {
        // Unboxing a null port throws NullPointerException before anything is stored.
        envVars.put(VMOConstants.VMO_AGENT_AUTH_LISTENER_PORT, 
                Integer.toString(port));
    }
    
    public Integer getAuthListenerPort() {
        String s = envVars.get(VMOConstants.VMO_AGENT_AUTH_LISTENER_PORT);
        // For example, "7870" becomes 7870, while text that isn't a decimal int throws
        // NumberFormatException.
        return (s == null) ? null : Integer.valueOf(s);
    }

    public void setCmdListenerPort(Integer port) {
        envVars.put(VMOConstants.VMO_AGENT_CMD_LISTENER_PORT, 
                Integer.toString(port));
    }
    
    public Integer getCmdListenerPort() {
        String s = envVars.get(VMOConstants.VMO_AGENT_CMD_LISTENER_PORT);
        return (s == null) ? null : Integer.valueOf(s);
    }
    
    public void setVMOMgrNotifyPort(Integer port) {
        envVars.put(VMOConstants.VMO_MGR_STATUS_NOTIFY_PORT, 
                Integer.toString(port));
    }
    
    public Integer getVMOMgrNotifyPort() {
        String s = envVars.get(VMOConstants.VMO_MGR_STATUS_NOTIFY_PORT);
        return (s == null) ? null : Integer.valueOf(s);
    }

    public void setLogDir(String logDir) {
        envVars.put(VMOConstants.VMO_AGENT_LOG_DIR, logDir);
    }
    
    public String getLogDir() {
        return envVars.get(VMOConstants.VMO_AGENT_LOG_DIR);
    }

    public void setLogLevel(String logLevel) {
        envVars.put(VMOConstants.VMO_AGENT_LOG_LEVEL, logLevel);
    }
    
    public String getLogLevel() {
        return envVars.get(VMOConstants.VMO_AGENT_LOG_LEVEL);
    }
    
    public void setMaxLogSize(Integer maxLogSize) {
        envVars.put(VMOConstants.VMO_AGENT_MAX_LOG_SIZE, 
                Integer.toString(maxLogSize));
    }
    
    public Integer getMaxLogSize() {
        String s = envVars.get(VMOConstants.VMO_AGENT_MAX_LOG_SIZE);
        return (s == null) ? null : Integer.valueOf(s);
    }
    
    public void setMaxNumberOfLogs(Integer maxNumberOfLogs) {
        envVars.put(VMOConstants.VMO_AGENT_MAX_LOG_NUM, 
                Integer.toString(maxNumberOfLogs));
    }
    
    public Integer getMaxNumberOfLogs() {
        String s = envVars.get(VMOConstants.VMO_AGENT_MAX_LOG_NUM);
        return (s == null) ? null : Integer.valueOf(s);
    }
    
    public void setLogClassList(String logClassList) {
        envVars.put(VMOConstants.VMO_AGENT_LOG_CLASS_LIST, logClassList);
    }
    
    public String getLogClassList() {
        return envVars.get(VMOConstants.VMO_AGENT_LOG_CLASS_LIST);
    }
    
    public boolean isAgentSimulationMode() {
        String testMode = envVars.get(VMOConstants.VMO_AGENT_TEST_MODE);
        // parseBoolean ignores case, so "TRUE" gives true; a missing key (null) or any other text
        // gives false.
        return Boolean.parseBoolean(testMode);
    }
    
    public void setAgentSimulationMode(boolean testMode) {
        // Stores "true" or "false", which isAgentSimulationMode reads back.
        envVars.put(VMOConstants.VMO_AGENT_TEST_MODE, Boolean.toString(testMode));
    }
}
