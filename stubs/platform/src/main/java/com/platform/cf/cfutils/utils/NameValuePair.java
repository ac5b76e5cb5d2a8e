/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.utils;

import java.io.Serializable;
import java.util.Objects;

/**
 * A name and its value; equal and hashed by both.
 */
public class NameValuePair implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public NameValuePair() {
	}

	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * @return false for a null pair or one whose name or value is null
	 */
	public static boolean isValid(NameValuePair p) {
		return p != null && p.name != null && p.value != null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass())
			return false;
		NameValuePair other = (NameValuePair) obj;
		return Objects.equals(name, other.name) && Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, value);
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
