/*
 * Holds the manager's startup settings: log level, the RMI, listen, JMX and rfi ports, host name,
 * failover minutes, install path, placement algorithm, per-kind log switches, cluster-wide IPMI
 * credentials, script and adapter directories, and log file limits. Setters store values as given,
 * except the log level, which is upper-cased. isValid checks only a required subset. toString
 * reports most fields with the IPMI password masked and appends the isValid result.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

/**
 * Stores the VMOManager configuration related to start up parameters.
 */
public class VMOManagerConfigData implements GenericConfigData {
    private static final long serialVersionUID = 1L;
    private String logLevel;
    private int rmiPort;
    private String vmoMgrHostName;
    /**
     * isValid needs this above 1, so 2 is the lowest accepted value and the default 0 fails.
     */
    private int minutesToFailover;
    private boolean enableAgentIsolationResponse;
    private String vmoMgrInstallPath;
    private String initialPlacementAlg;
    private boolean enableHostLogs;
    private boolean enableVMLogs;
    private boolean enablePMLogs;
    private int limIntervalInSecs;
    private int managerListenPort;
    private boolean allowUnassignedVmOnRGByHA;
    private String clusterWideIPMIUsername;
    private String clusterWideIPMIPassword;
    private String scriptTemplateDir = null;
    private String postProvisionScriptDir = null;
    
    private boolean enableJmxAgent;
    private int jmxAgentPort;

    private String resourceAdapterTopDir;
    /**
     * isValid accepts 0, so the default passes; only a negative port fails.
     */
    private int rfiPort;
    /**
     * maxLogFileSize and maxLogBackupIndex are held as given, with no parsing or range check, and
     * toString leaves them out.
     */
    private String maxLogFileSize;
    private Integer maxLogBackupIndex;
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
        sb.append(": ").append("logLevel=").append(this.logLevel);
        sb.append(", ").append("rmiPort=").append(this.rmiPort);
        sb.append(", ").append("vmoMgrHostName=").append(this.vmoMgrHostName);
        sb.append(", ").append("minutesToFailover=").append(this.minutesToFailover);
        sb.append(", ").append("enableAgentIsolationResponse=").append(
        		this.enableAgentIsolationResponse);
        sb.append(", ").append("vmoMgrInstallPath=").append(this.vmoMgrInstallPath);
        sb.append(", ").append("initialPlacementAlg=").append( this.initialPlacementAlg);
        sb.append(", ").append("enableHostLogs=").append(this.enableHostLogs);
        sb.append(", ").append("enableVMLogs=").append(this.enableVMLogs);
        sb.append(", ").append("enablePMLogs=").append(this.enablePMLogs);
        sb.append(", ").append("limIntervalInSecs=").append(this.limIntervalInSecs);
        sb.append(", ").append("managerListenPort=").append(this.managerListenPort);
		sb.append(", ").append("allowUnassignedVmOnRGByHA=").append(
				this.allowUnassignedVmOnRGByHA);
		sb.append(", ").append("clusterWideIPMIUsername=").append(
				this.clusterWideIPMIUsername);
		// the password itself is never printed
		sb.append(", ").append("clusterWideIPMIPassword=").append(
				this.clusterWideIPMIPassword == null ? null : "****");
		sb.append(", ").append("postProvisionScriptDir=").append( this.postProvisionScriptDir);
		sb.append(", ").append("enableJmxAgent=").append(this.enableJmxAgent);
		sb.append(", ").append("jmxAgentPort=").append(this.jmxAgentPort);
		sb.append(", ").append("resourceAdapterTopDir=").append(this.resourceAdapterTopDir);
        sb.append(", ").append("rfiPort=").append(this.rfiPort);

        // Validity is computed at print time, so the same object prints false before its required
        // fields are set and true after.
        sb.append(", ").append("isValid()=").append(this.isValid());
        return sb.toString();
    }
    
    public int getManagerListenPort() {
        return managerListenPort;
    }
    
    /**
     * Not checked by isValid, so 0 or a negative value is accepted.
     */
    public void setManagerListenPort(int port) {
        this.managerListenPort = port;
    }
    
	public String getLogLevel()
	{
		// Upper-cases on every read; logLevel starts null, so calling this before setLogLevel
		// throws NullPointerException.
		return logLevel.toUpperCase();
	}
	public void setLogLevel(String logLevel)
	{
		// The level is stored upper-cased, so "info" becomes "INFO"; a null argument throws
		// NullPointerException and leaves the old value in place.
		this.logLevel = logLevel.toUpperCase();
	}

    public int getRmiPort() {
        return rmiPort;
    }
    
    /**
     * rmiPort must be positive for isValid, so 0 or a negative value fails.
     */
    public void setRmiPort(int port) {
        this.rmiPort = port;
    }

    public String getVmoMgrHostName()
    {
        return vmoMgrHostName;
    }

    /**
     * isValid requires this to be non-null; any text, including an empty string, is accepted.
     */
    public void setVmoMgrHostName(String hname)
    {
        this.vmoMgrHostName = hname;
    }

    public int getMinutesToFailover()
    {
        return minutesToFailover;
    }

    public void setMinutesToFailover(int mins)
    {
        this.minutesToFailover = mins;
    }
    
    public String getVmoMgrInstallPath()
    {
        return vmoMgrInstallPath;
    }

    /**
     * isValid requires this to be non-null.
     */
    public void setVmoMgrInstallPath(String vmoMgrInstallPath)
    {
        this.vmoMgrInstallPath = vmoMgrInstallPath;
    }
    
    public boolean isValid()
    {
        // True only when log level, host name and install path are non-null, rmiPort is positive,
        // minutesToFailover is at least 2 and rfiPort is not negative; no other field is checked.
        // A fresh instance fails on rmiPort 0. With level "INFO", rmiPort 1099, a host, a path and
        // 5 minutes set, it passes even with rfiPort left at 0.
        if (this.logLevel != null && this.rmiPort > 0 &&
            this.vmoMgrHostName != null && this.minutesToFailover > 1 &&
            this.vmoMgrInstallPath != null && this.rfiPort >= 0)
        {
            return true;
        }
        return false;
    }

    public boolean getEnableAgentIsolationResponse() {
        return enableAgentIsolationResponse;
    }

    public void setEnableAgentIsolationResponse(
            boolean enableAgentIsolationResponse) {
        this.enableAgentIsolationResponse = enableAgentIsolationResponse;
    }

    public int getLimIntervalInSecs() {
        return limIntervalInSecs;
    }

    public void setLimIntervalInSecs(int limIntervalInSecs) {
        this.limIntervalInSecs = limIntervalInSecs;
    }

	/**
	 * A plain flag that defaults to false and plays no part in isValid.
	 */
	public boolean getAllowUnassignedVmOnRGByHA()
	{
		return allowUnassignedVmOnRGByHA;
	}
	
	public void setAllowUnassignedVmOnRGByHA( boolean allowUnassignedVmOnRGByHA)
	{
		this.allowUnassignedVmOnRGByHA = allowUnassignedVmOnRGByHA;
	}

	public String getClusterWideIPMIPassword()
	{
		return clusterWideIPMIPassword;
	}
	
	/**
	 * The password is kept in plain text here; only toString masks it, printing "****" when it is
	 * set and null otherwise.
	 */
	public void setClusterWideIPMIPassword( String clusterWideIPMIPassword)
	{
		this.clusterWideIPMIPassword = clusterWideIPMIPassword;
	}
	
	public String getClusterWideIPMIUsername()
	{
		return clusterWideIPMIUsername;
	}
	
	public void setClusterWideIPMIUsername( String clusterWideIPMIUsername)
	{
		this.clusterWideIPMIUsername = clusterWideIPMIUsername;
	}

    //post provisioning script dir
    public String getPostProvisionScriptDir()
    {
        return postProvisionScriptDir;
    }
    
    public void setPostProvisionScriptDir( String scriptDir)
    {
        postProvisionScriptDir = scriptDir;
    }
    
    public void setEnableJmxAgent( boolean b)
    {
        enableJmxAgent = b;
    }
    
    public boolean getEnableJmxAgent()
    {
        return enableJmxAgent;
    }
    
    /**
     * The JMX port and enableJmxAgent are stored independently; nothing here ties the port to the
     * switch or checks its range.
     */
    public void setJmxAgentPort( int jmxAgentPort)
    {
        this.jmxAgentPort = jmxAgentPort;
    }
    
    public int getJmxAgentPort()
    {
        return this.jmxAgentPort;
    }

    public String getResourceAdapterTopDir()
    {
        return resourceAdapterTopDir;
    }
    
    public void setResourceAdapterTopDir( String d)
    {
        resourceAdapterTopDir = d;
    }

    public boolean getEnableHostLogs() {
        return enableHostLogs;
    }

    public void setEnableHostLogs(boolean enableHostLogs) {
        this.enableHostLogs = enableHostLogs;
    }

    public boolean getEnableVMLogs() {
        return enableVMLogs;
    }

    public void setEnableVMLogs(boolean enableVMLogs) {
        this.enableVMLogs = enableVMLogs;
    }

    
    public boolean getEnablePMLogs() {
        return enablePMLogs;
    }

    public void setEnablePMLogs(boolean enablePMLogs) {
        this.enablePMLogs = enablePMLogs;
    }

    public String getInitialPlacementAlg() {
        return initialPlacementAlg;
    }
    /**
     * The algorithm name is stored as given, and isValid doesn't require it.
     */
    public void setInitialPlacementAlg(String initialPlacementAlg) {
        this.initialPlacementAlg = initialPlacementAlg;
    }
    
    public int getRfiPort()
    {
        return rfiPort;
    }
    
    /**
     * Any int is stored, but negative values make isValid fail.
     */
    public void setRfiPort( int port)
    {
        rfiPort = port;
    }

    public void setMaxLogFileSize(String s) {
        maxLogFileSize = s;
    }

    public String getMaxLogFileSize()  {
        return maxLogFileSize;
    }

    public void setMaxLogBackupIndex( Integer i)  {
        maxLogBackupIndex = i;
    }

    public Integer getMaxLogBackupIndex() {
        return maxLogBackupIndex;
    }
}
