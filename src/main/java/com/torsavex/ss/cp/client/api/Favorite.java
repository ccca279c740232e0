/*
 * Serializable bean pairing a favorite type string with a count; the count is a boxed Long and
 * stays null until it is set.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class Favorite implements Serializable {
	private static final long serialVersionUID = -4466367940094470176L;
	protected String type;
	protected Long count;

	public Long getCount() {
		return count;
	}

	public void setCount(Long value) {
		this.count = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

}
