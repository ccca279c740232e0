/*
 * Serializable bean pairing an access kind with an access restriction, both set and read through
 * plain accessors with no checks.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class AccessSummary implements Serializable {
	/**
	 * A fixed serial version keeps the serialized form stable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 7194220941843266813L;
	protected AccessKind accessKind;
	protected AccessRestriction accessRestriction;

	public AccessKind getAccessKind() {
		return accessKind;
	}

	public void setAccessKind(AccessKind value) {
		this.accessKind = value;
	}

	public AccessRestriction getAccessRestriction() {
		return accessRestriction;
	}

	public void setAccessRestriction(AccessRestriction value) {
		this.accessRestriction = value;
	}

}
