/*
 * Extends the machine settings with VM-specific ones: high availability, policy exclusion,
 * hostname, base vCPU count and memory size, whether those two may be edited, tools presence,
 * automatic IP selection, hostname-as-name, post-provision scripts and power-on after deployment.
 * Each value changes only through its setter and is read back unchanged. A new instance starts
 * with every boolean false except vcpuMemEditable, with both sizes at zero, and with the hostname
 * and script list null. toString builds on the parent's text so one line shows both levels.
 */
package com.platform.vmo.common.data;

import com.platform.vmo.common.postProvisionScriptMgr.PostProvisionScript;

import java.util.Vector;

//VM-specific configuration; common parameters are in MachineConfigData
public class VMConfigData extends MachineConfigData
{
    private static final long serialVersionUID = 5L;

    private boolean highAvailability;
    private boolean excludeFromPolicies;
    private String vmHostname;
    private int baseVCPU;
    private int baseMemSize;
    /**
     * This is the one field with a non-default start value; editing stays allowed until
     * setVcpuMemEditable(false) is called.
     */
    private boolean vcpuMemEditable = true; //default is true
    private boolean VMOToolsInstalled;
    private boolean autoSelectIP;
    private boolean useHostnameAsVMName;
    /**
     * Null until set; toString then prints "postProvisionScripts=null".
     */
    private Vector<PostProvisionScript> postProvisionScripts;
    private boolean autoPowerOn; // auto power on this vm once it's deployed
    
    @Override
    public String toString()
    {
        // getClass() in the parent reports the runtime class, so the text starts "VMConfigData,
        // consumerPath=..." and the VM fields follow the machine fields.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(", ").append("highAvailability=").append(this.highAvailability);
        sb.append(", ").append("excludeFromPolicies=").append(this.excludeFromPolicies);
        sb.append("; ").append("vmHostname=").append(this.vmHostname);
        sb.append(", ").append("baseVCPU=").append(this.baseVCPU);
        sb.append(", ").append("baseMemSize=").append(this.baseMemSize);
        sb.append(", ").append("vcpuMemEditable=").append(this.vcpuMemEditable);
        sb.append(", ").append("VMOToolsInstalled=").append(this.VMOToolsInstalled);
        sb.append(", ").append("autoSelectIP=").append(this.autoSelectIP);
        sb.append(", ").append("postProvisionScripts=").append(this.postProvisionScripts);
        sb.append(", ").append("autoPowerOn=").append(this.autoPowerOn);
        sb.append(", ").append("useHostnameAsVMName=").append(this.useHostnameAsVMName);

        return sb.toString();
    }

	public boolean getHighAvailability()
	{
		return highAvailability;
	}

	public void setHighAvailability(boolean highAvailability)
	{
		this.highAvailability = highAvailability;
	}

	/**
	 * This and getExcludeFromPolicies read the same field, giving one flag two accessor spellings.
	 */
	public boolean isExcludeFromPolicies()
	{
		return excludeFromPolicies;
	}
	public boolean getExcludeFromPolicies()
	{
		return excludeFromPolicies;
	}

	public void setExcludeFromPolicies( boolean exclude)
	{
		this.excludeFromPolicies = exclude;
	}
    
    public String getVmHostname()
    {
        return vmHostname;
    }

    public void setVmHostname(String vmHostname)
    {
        this.vmHostname = vmHostname;
    }
    
    /**
     * Likewise, isVMOToolsInstalled and getVMOToolsInstalled both return the one field set by
     * setVMOToolsInstalled.
     */
    public boolean isVMOToolsInstalled()
    {
    	return VMOToolsInstalled;
    }
    
    public void setVMOToolsInstalled( boolean toolsInstalled )
    {
    	VMOToolsInstalled = toolsInstalled;
    }
    
    public boolean getVMOToolsInstalled()
    {
    	return VMOToolsInstalled;
    }
    
    public void setBaseVCPU( int baseVCPU )
    {
    	this.baseVCPU = baseVCPU;
    }
    
    public int getBaseVCPU()
    {
    	return this.baseVCPU;
    }
    
    public void setBaseMemSize( int baseMemSize )
    {
    	this.baseMemSize = baseMemSize;
    }
    
    public int getBaseMemSize()
    {
    	return this.baseMemSize;
    }

    public void setVcpuMemEditable( boolean vcpuMemEditable )
    {
    	this.vcpuMemEditable = vcpuMemEditable;
    }
    
    public boolean isVcpuMemEditable()
    {
    	return this.vcpuMemEditable;
    }

	public void setAutoSelectIP(boolean autoSelectIP)
	{
		this.autoSelectIP = autoSelectIP;
	}
	
	public boolean isAutoSelectIP()
	{
		return autoSelectIP;
	}

    public Vector<PostProvisionScript> getPostProvisionScripts()
    {
        return postProvisionScripts;
    }

    public void setPostProvisionScripts(
        Vector<PostProvisionScript> postProvisionScripts)
    {
        // The vector is kept by reference, so later changes the caller makes to it show up here.
        this.postProvisionScripts = postProvisionScripts;
    }

    //auto power on this vm once it's deployed
    public boolean isAutoPowerOn()
    {
        return autoPowerOn;
    }

    public void setAutoPowerOn(boolean autoPowerOn)
    {
        this.autoPowerOn = autoPowerOn;
    }

    //whether the hostname is used as the VM name
    public boolean isUseHostnameAsVMName()
    {
        return useHostnameAsVMName;
    }
    
    public void setUseHostnameAsVMName( boolean b )
    {
        this.useHostnameAsVMName = b;
    }
}
