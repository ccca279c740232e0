/*
 * Serializable holder for one Addresses value; the getter returns null until the setter is called.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class AddressGrp implements Serializable {
	private static final long serialVersionUID = -4506214291704017810L;
	protected Addresses addresses;

	public Addresses getAddresses() {
		return addresses;
	}

	public void setAddresses(Addresses value) {
		this.addresses = value;
	}

}
