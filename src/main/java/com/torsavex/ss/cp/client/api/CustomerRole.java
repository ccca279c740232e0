/*
 * Serializable bean for a role record, holding a status code, a level and a numeric id.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class CustomerRole implements Serializable {
	private static final long serialVersionUID = -6978829999133427959L;
	protected String statusCd;
	protected String level;
	/**
	 * A boxed Double, so the id reads as null until it is set.
	 */
	protected Double id;

	public String getStatusCd() {
		return statusCd;
	}

	public void setStatusCd(String value) {
		this.statusCd = value;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String value) {
		this.level = value;
	}

	public Double getId() {
		return id;
	}

	public void setId(Double value) {
		this.id = value;
	}

}
