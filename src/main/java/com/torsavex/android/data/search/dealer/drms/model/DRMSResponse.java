/*
 * Top-level wrapper that Gson fills from a response whose content sits under the JSON key
 * "dealerReview".
 */
package com.torsavex.android.data.search.dealer.drms.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the DRMS response object
 *
 */
public class DRMSResponse {

	@SerializedName("dealerReview")
	public DRMSContent content;
	
	public DRMSContent getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "DRMSResponse [content=" + content + "]";
	}
}
