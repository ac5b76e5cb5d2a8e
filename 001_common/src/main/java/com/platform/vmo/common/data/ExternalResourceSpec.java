/*
 * Describes one external resource by id and a Vector of attributes, plus a map of attributes keyed
 * by name for update. The map field is final and created with the object, so it is never null;
 * toString prints all three parts.
 */
package com.platform.vmo.common.data;

import com.platform.cf.cfutils.data.GenericConfigData;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class ExternalResourceSpec implements GenericConfigData {

	private static final long serialVersionUID = 1L;
	private String id;
	private Vector<ExternalResourceAttribute> attributes;
	
	/** 
	 * Map for holding attributes to be updated as &lt;name,&lt;ExternalResourceAttribute>>
	 */
	private final Map<String, ExternalResourceAttribute> rpiUpdateMap = new HashMap<String, ExternalResourceAttribute>();
	
	/**
	 * Returns the live map, so callers can also remove or clear entries through it.
	 */
	public Map<String, ExternalResourceAttribute> getRpiUpdateMap() {
		return rpiUpdateMap;
	}
	
	/**
	 * Adds one entry rather than replacing the map; a repeated name overwrites the earlier
	 * attribute.
	 */
	public void setRpiUpdateMap(String name, ExternalResourceAttribute att) {
		rpiUpdateMap.put(name, att);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Vector<ExternalResourceAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(
			Vector<ExternalResourceAttribute> list) {
		this.attributes = list;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(this.getClass().getSimpleName());
	
		sb.append(": ").append("id=").append(id);
		sb.append(": ").append("attributes=").append(attributes);
		sb.append(": ").append("rpiUpdateMap=").append(rpiUpdateMap);
		
		return sb.toString();
	}

}
