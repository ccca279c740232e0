/*
 * A serializable account bean holding sign-in and profile strings, each behind a plain getter and
 * setter: nothing is checked, every field starts null and setters store the value as given.
 */
package com.torsavex.ss.cp.client.api;

import java.io.Serializable;

/**
 * The account part of a consumer profile: sign-in name, names, password and the kind of access.
 */
public class ConsumerAccount implements Serializable {
	/**
	 * A fixed value, so Java serialization does not reject a stream over a computed class id.
	 */
	private static final long serialVersionUID = 1L;
	protected String email;
	protected String firstName;
	protected String lastName;
	protected String password;
	protected String updatedPassword;
	/**
	 * Free-form strings; no set of allowed values is kept here.
	 */
	protected String accessType;
	protected String partyTypeCode;

	public String getEmail() {
		return email;
	}

	public void setEmail(String value) {
		this.email = value;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String value) {
		this.firstName = value;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String value) {
		this.lastName = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	public String getUpdatedPassword() {
		return updatedPassword;
	}

	public void setUpdatedPassword(String value) {
		this.updatedPassword = value;
	}

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String value) {
		this.accessType = value;
	}

	public String getPartyTypeCode() {
		return partyTypeCode;
	}

	public void setPartyTypeCode(String value) {
		this.partyTypeCode = value;
	}
}
