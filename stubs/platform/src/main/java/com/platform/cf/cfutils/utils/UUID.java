/*
 * Stand-in for the outside vendor framework class of the same name (not obtainable from a
 * registry): only the members this project calls, written from their callers.
 */
package com.platform.cf.cfutils.utils;

import java.io.Serializable;
import java.util.Objects;

/**
 * A UUID kept as the text it was given, which may be empty; equal and hashed by that text.
 */
public class UUID implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String uuid;

	public UUID(String uuid) {
		this.uuid = uuid;
	}

	public String getUUID() {
		return uuid;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UUID && Objects.equals(uuid, ((UUID) obj).uuid);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(uuid);
	}

	@Override
	public String toString() {
		return uuid;
	}
}
