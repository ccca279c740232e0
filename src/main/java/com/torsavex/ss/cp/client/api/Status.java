package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

/**
 * Result status of a profile service call: a numeric code and its message.
 */
public class Status implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int code;
	protected String message;

	public int getCode() {
		return code;
	}

	public void setCode(int value) {
		this.code = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

	@Override
	public String toString() {
		return code + " : " + message;
	}
}
