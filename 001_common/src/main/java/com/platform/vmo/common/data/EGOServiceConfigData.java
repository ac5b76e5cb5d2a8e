package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

import java.util.HashMap;

/*
 * Config data for an EGO service.
 */
public class EGOServiceConfigData implements GenericConfigData {
	private static final long serialVersionUID = 1L;
	
	// Service environment variables.
	protected HashMap<String, String> envVars;
	
	/**
	 * Set the environment variables (stored as a copy).
	 * 
	 * @param envVars a map containing EGO env names/values.
	 */
	public void setEnvVars(HashMap<String, String> envVars) {
		// A null argument throws NullPointerException from the HashMap copy constructor, and the
		// old map is left in place.
		this.envVars = new HashMap<String, String> (envVars);
	}

	/**
	 * Get the environment attributes.
	 * 
	 * @return By value, never null, may be empty (if the setter has not been called). 
	 */
	public HashMap<String, String> getEnvVars() {
		if (envVars == null) {
			return new HashMap<String, String>();
		}
		return new HashMap<String, String>(envVars);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
	
		// Prints the stored map directly, so it shows "null" if the setter was never called.
		sb.append(": ").append("envVars=").append(envVars);
		
		return sb.toString();
	}	
}
