/*
 * Names a pool, the reserver and a single IP address as a serializable request to release reserved
 * IPs.
 */
package com.platform.vmo.common.ipSettingMgr.paramData;

import com.platform.vmo.common.ipSettingMgr.IPPoolID;

import java.io.Serializable;

/**
 * Parameters for unreserving reserved IPs
 */

public class IPUnReserveParams implements Serializable {
	private static final long serialVersionUID = 1L;
	private  IPPoolID ipPoolID;
    private String reservedBy;
    private  String ipAddr;
    
	  /**
	   * Only the pool and the reserver appear in the text, so logged output does not show which
	   * address was meant.
	   */
	  @Override
	  public String toString() {
		  StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
		  sb.append(": ").append("ipPoolID=").append(this.ipPoolID);
		 
		sb.append(": ").append("reservedBy=").append(this.reservedBy);
		return sb.toString();		
	}
    
    public  IPPoolID getIPPoolID() {
    	return ipPoolID;
    }

    public void setIPPoolID(IPPoolID ipPoolID) {
    	this.ipPoolID = ipPoolID;
    }

  
    public String getReservedBy() {
        return reservedBy;
    }

    public void setReservedBy(String reservedBy) {
    	this.reservedBy = reservedBy;
    }
    
   
    public  String getIPAddr() {
    	return ipAddr;
    }
    
    public void setIPAddr(String ipAddr) {
    	this.ipAddr = ipAddr;
    }
    
}
