package com.torsavex.android.data.search.dealer.drms.model;

/**
 * A code and its description, as the dealer review service sends them.
 */
public class CodeDescription {

	public String code;
	public String description;

	public CodeDescription() {
	}

	public CodeDescription(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}
