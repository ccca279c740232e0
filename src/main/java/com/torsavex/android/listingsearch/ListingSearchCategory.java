/*
 * Stock categories a listing search can be filtered by.
 */
package com.torsavex.android.listingsearch;

public enum ListingSearchCategory {
	ALL,
	NEW,
	USED,
	CPO
}
