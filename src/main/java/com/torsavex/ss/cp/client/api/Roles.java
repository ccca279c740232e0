/*
 * Serializable wrapper around a list of RoleType entries, with no setter.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Roles implements Serializable {
	private static final long serialVersionUID = 3969203744326939342L;
	protected List<RoleType> roleType;

	/**
	 * Creates an empty list on first call and returns the live list, so callers add roles through
	 * it.
	 */
	public List<RoleType> getRoleType() {
		if (roleType == null) {
			roleType = new ArrayList<RoleType>();
		}
		return this.roleType;
	}

}
