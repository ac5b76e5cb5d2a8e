/*
 * Holds the fields of a request to add IP settings to one pool. They are a range flag with start
 * and end addresses kept as plain strings, the settings shared across the addition, and a list of
 * IPSetting objects. Nothing here checks the fields against each other or parses the addresses;
 * every setter stores its value exactly as given.
 */
package com.platform.vmo.common.ipSettingMgr.paramData;

import com.platform.vmo.common.ipSettingMgr.IPCommonSettings;
import com.platform.vmo.common.ipSettingMgr.IPPoolID;
import com.platform.vmo.common.ipSettingMgr.IPSetting;

import java.io.Serializable;
import java.util.List;

public class IPSettingAddParams implements Serializable {
	private static final long serialVersionUID = 1L;
	private  IPPoolID ipPoolID;
	private  boolean isRange;
	private IPCommonSettings ipCommonSettings;
	private String startIP;
	private String endIP;
	
	/**
	 * This field has package access, so classes in the same package can read or replace the list
	 * without going through the accessors.
	 */
	List<IPSetting> ipSettingList;
	
	/**
	 * Fields are joined with "; " after the class name; ipSettingList is not part of the text.
	 */
	@Override
	public String toString() {
		  StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
		  sb.append(": ").append("ipPoolID=").append(this.ipPoolID);
		  sb.append("; ").append("isRange=").append(this.isRange);
		  sb.append("; ").append("startIP=").append(this.startIP);
		  sb.append("; ").append("endIP=").append(this.endIP);
		  sb.append("; ").append("ipCommonSettings=").append(this.ipCommonSettings);
		  
		  return sb.toString();		
	  }
	public  IPPoolID getIPPoolID() {
    	return ipPoolID;
    }

    public void setIPPoolID(IPPoolID ipPoolID) {
    	this.ipPoolID = ipPoolID;
    }

    /**
     * The accessor for the range flag is spelled IsRange with a capital I, so callers must use
     * that exact name.
     */
    public boolean IsRange() {
    	return isRange;
    }

    public void setIsRange(boolean isRange) { 
    	this.isRange = isRange;
    }

    public String getStartIP() {
        return startIP;
    }

    public void setStartIP(String startIP) {
    	this.startIP = startIP;
    }

    public String getEndIP() {
        return endIP;
    }

    public void setEndIP(String endIP) { 
    	this.endIP = endIP;
    }
    
    public IPCommonSettings getIPCommonSettings() {
    	return ipCommonSettings;
    }
    
    public void setIPCommonSettings(IPCommonSettings ipCommonSettings) { 
    	this.ipCommonSettings = ipCommonSettings;
    }
        
    public  List<IPSetting> getIpSettingList() {
   		return ipSettingList;
    }
    public void setIpSettingList(
    		List<IPSetting> ipSettingList) {
    	this.ipSettingList = ipSettingList;
    }
}
