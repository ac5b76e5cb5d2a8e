/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.utils;

import java.io.Serializable;
import java.util.Objects;

/**
 * A host name; equal and hashed by its text. A null name is accepted.
 */
public class Hostname implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String hostname;

	public Hostname(String hostname) {
		this.hostname = hostname;
	}

	public String getHostname() {
		return hostname;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Hostname && Objects.equals(hostname, ((Hostname) obj).hostname);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(hostname);
	}

	@Override
	public String toString() {
		return hostname;
	}
}
