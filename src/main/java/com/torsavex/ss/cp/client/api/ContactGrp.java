/*
 * Serializable holder for one Contacts value; the getter returns null until the setter is called.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

public class ContactGrp implements Serializable {
	private static final long serialVersionUID = 5142535741154923087L;
	protected Contacts contacts;

	public Contacts getContacts() {
		return contacts;
	}

	public void setContacts(Contacts value) {
		this.contacts = value;
	}

}
