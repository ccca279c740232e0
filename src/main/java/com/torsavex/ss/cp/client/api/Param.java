/*
 * A serializable key/value pair; both fields start null and are set without checks.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

/**
 * One key/value pair of a profile feature instance.
 */
public class Param implements Serializable {
	/**
	 * Fixed serial id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;
	protected String key;
	protected String value;

	public String getKey() {
		return key;
	}

	public void setKey(String value) {
		this.key = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
