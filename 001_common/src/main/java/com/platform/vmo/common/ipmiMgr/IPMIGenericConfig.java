package com.platform.vmo.common.ipmiMgr;

import com.platform.vmo.common.data.ipmi.Executee;
import com.platform.vmo.common.data.ipmi.Property;

import java.io.Serializable;

/**
 * IPMIConfig Interface class to provide multiple representation for
 * a collection of IPMI properties and executees
 */

public interface IPMIGenericConfig extends Serializable {

	/**
	 * Implementations are Serializable, so every field they hold must be serializable too.
	 */
	public Property getProperty(String name);
    
	public Executee getExecutee(String name);
	
	public Property[] getAllProperties();
	
    public boolean setProperty(Property p);
 
}
