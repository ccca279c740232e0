/*
 * Wraps one outgoing review and its dealer identifier in the inherited DRMSContent fields that
 * DRMSReviewPayloadBuilder reads.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import java.util.ArrayList;

public class DRMSReviewSubmission extends DRMSContent {
	public DRMSReviewSubmission(String dealerIdentifier, DRMSDealerReview dealerReview) {
		this.dealerPartyIdentifier = dealerIdentifier;
		dealerReviews = new ArrayList<>();
		dealerReviews.add(dealerReview);		
	}
}
