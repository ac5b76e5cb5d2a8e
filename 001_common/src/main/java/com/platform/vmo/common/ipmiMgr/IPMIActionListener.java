package com.platform.vmo.common.ipmiMgr;

/**
 * This interface defines  the callback to pack ipmi results for an requester action
 */

public interface IPMIActionListener {
	//to post after requester action has been done
	  public void postIPMIAction(IPMIResult result);
	  /**
	   * Lets the requester read back the result the listener holds.
	   */
	  public IPMIResult getResult();	
	  public void setResult(IPMIResult result);
}
