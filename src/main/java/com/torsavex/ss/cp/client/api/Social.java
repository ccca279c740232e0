/*
 * Serializable bean holding a Uid and a public API key string, set and read through plain
 * accessors with no checks.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class Social implements Serializable {
	private static final long serialVersionUID = -8897439548374762362L;
	protected Uid uid;
	protected String publicApiKey;

	public Uid getUid() {
		return uid;
	}

	public void setUid(Uid value) {
		this.uid = value;
	}

	public String getPublicApiKey() {
		return publicApiKey;
	}

	public void setPublicApiKey(String value) {
		this.publicApiKey = value;
	}

}
