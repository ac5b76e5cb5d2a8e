/*
 * Carries a request to reserve a count of IP addresses from one pool on behalf of a named
 * reserver, and holds the reserved IPSetting list as the result. The caller fills the pool, count
 * and reservedBy fields; the list stays null until something calls setIPSettings. The class is
 * Serializable, so a filled request can be passed whole between components.
 */
package com.platform.vmo.common.ipSettingMgr.paramData;

import com.platform.vmo.common.ipSettingMgr.IPPoolID;
import com.platform.vmo.common.ipSettingMgr.IPSetting;

import java.io.Serializable;
import java.util.List;

/**
 * Parameters for reserving a number of IPs from an IP pool
 */

public class IPReserveParams implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private IPPoolID ipPoolID;
    private int numbersOfIPsToReserve;
    private String reservedBy;

    /**
     * Return value as a list of IPSetting
     */
    private List<IPSetting> ipSettings = null; 

	  @Override
	  public String toString() {
		  // The output starts with the runtime class name and lists pool, count and reserver, each
		  // after ": ".
		  StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
		  sb.append(": ").append("ipPoolID=").append(this.ipPoolID);
		sb.append(": ").append("numbersOfIPsToReserve=").append(this.numbersOfIPsToReserve);
		sb.append(": ").append("reservedBy=").append(this.reservedBy);
		return sb.toString();		
	  }
    
    public IPPoolID getIPPoolID() {
    	return ipPoolID;
    }

    public void setIPPoolID(IPPoolID ipPoolID) { 
    	this.ipPoolID = ipPoolID;
    }

    public int getNumbersOfIPsToReserve() {
    	return numbersOfIPsToReserve;
    }

    /**
     * Any int is stored as given, zero or negative included; nothing here checks it against the
     * pool's size.
     */
    public void setNumbersOfIPsToReserve(int numbersOfIPsToReserve) { 
    	this.numbersOfIPsToReserve = numbersOfIPsToReserve;
    }

    public String getReservedBy() {
        return reservedBy;
    }

    public void setReservedBy(String reservedBy) {
    	this.reservedBy = reservedBy;
    }
    
    public List<IPSetting> getIPSettings() {
    	return ipSettings;
    }

    public void setIPSettings(List<IPSetting> ipSettings){
    	this.ipSettings = ipSettings;  
    }
}
