package com.platform.vmo.common.data;

import java.io.Serializable;

/**
 * An external resource attribute of a host: its name, its value and the type the value is read
 * as ("int", "float", "boolean" or text; see VMOConstants.ExternalResAttrType).
 */
public class ExternalResourceAttribute implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String value;
	private String type;

	public ExternalResourceAttribute(String name, String value, String type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return name + "=" + value + " (" + type + ")";
	}
}
