/*
 * Serializable bean linking a party id to its roles.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class PartyInfo implements Serializable {
	private static final long serialVersionUID = 4819004010348050017L;
	protected Roles roles;
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	protected long partyId;

	public Roles getRoles() {
		return roles;
	}

	public void setRoles(Roles value) {
		this.roles = value;
	}

	public long getPartyId() {
		return partyId;
	}

	public void setPartyId(long value) {
		this.partyId = value;
	}

}
