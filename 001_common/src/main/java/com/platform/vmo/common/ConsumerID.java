package com.platform.vmo.common;

import java.io.Serializable;

/**
 * A consumer path, identifying a consumer of resources.
 */
public class ConsumerID implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	/**
	 * Constructor: Use the given string to initialize the ConsumerID object.
	 */
	public ConsumerID(String id) {
		this.id = id;
	}

	public String getID() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return this.id;
	}
}
