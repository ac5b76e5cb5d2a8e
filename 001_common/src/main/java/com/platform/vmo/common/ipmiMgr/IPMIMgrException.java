/*
 * Checked exception for IPMI manager failures, with an optional underlying cause.
 */
package com.platform.vmo.common.ipmiMgr;

public class IPMIMgrException extends Exception{ 
     
	 public IPMIMgrException(String msg) {
	        super(msg);
	    }
	 public IPMIMgrException(String msg, Throwable cause){
		    super(msg, cause);
	 }
}
