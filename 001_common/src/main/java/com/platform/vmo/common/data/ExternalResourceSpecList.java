/*
 * Groups a Vector of external resource specs with a Vector of globalAttributes; both are stored
 * and returned by reference and stay null until set.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

import java.util.Vector;

public class ExternalResourceSpecList implements GenericConfigData {

	private static final long serialVersionUID = 1L;
	
	private Vector<ExternalResourceAttribute> globalAttributes;
	private Vector<ExternalResourceSpec> resource;
	
	public Vector<ExternalResourceSpec> getResource() {
		return resource;
	}
	public void setResource(Vector<ExternalResourceSpec> resource) {
		this.resource = resource;
	}
	public Vector<ExternalResourceAttribute> getGlobalAttributes() {
		return globalAttributes;
	}
	public void setGlobalAttributes(
			Vector<ExternalResourceAttribute> globalAttributes) {
		this.globalAttributes = globalAttributes;
	}
	
	/**
	 * Appends each Vector through its own toString, so a null field prints as the text null rather
	 * than throwing.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
		
		sb.append(": ").append("globalAttributes=").append(globalAttributes);
		sb.append(": ").append("resource=").append(resource);
		
		return sb.toString();
	}
	
}
