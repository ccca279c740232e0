package com.torsavex.android.data.search.dealer.drms.model;

import c.g.e.a.c_2;

/**
 * Wrapper for the DRMS response object
 *
 */
public class DRMSResponse {

	@c_2("dealerReview")
	public DRMSContent content;
	
	/**
	 * Everything below the wrapper; stays null unless populated.
	 */
	public DRMSContent getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "DRMSResponse [content=" + content + "]";
	}
}
