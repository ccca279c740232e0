/*
 * A plain holder pairing a stock type with a phone number in public, mutable fields.
 */
package com.torsavex.android.common.data.search.dealer;

public class DealerContact {
	public String stockType;
	public String phoneNumber;

	public DealerContact(String stockType, String phoneNumber) {
		this.stockType = stockType;
		this.phoneNumber = phoneNumber;
	}
}
