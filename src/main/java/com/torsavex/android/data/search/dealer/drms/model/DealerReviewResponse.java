/*
 * Holds a dealer's reply to a review, deserialized by Gson from the review's dealerReviewResponse
 * list; DRMSDealerReview.getDealerReviewResponse exposes the first of these. Every field is a
 * string except the status. getShortDate reformats the submitted date through TextCarsUtils, the
 * same way reviews do.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import com.torsavex.android.utils.TextCarsUtils;

public class DealerReviewResponse {
	
	/**
	 * Gson binds this field by its name as spelled, so renaming it changes the JSON key it reads.
	 */
	public String dealerReviewResponseIdentifer;
	public String ipAddress;
	public String moderatorIdentifier;
	public String moderatorSubmittedDate;
	public String moderatorResponseDate;
	public String responseName;
	public String state;
	public CodeDescription status;
	public String submittedDate;
	public String text;
	
	public String getDealerReviewResponseIdentifer() {
		return dealerReviewResponseIdentifer;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public String getModeratorIdentifier() {
		return moderatorIdentifier;
	}
	
	public String getModeratorResponseDate() {
		return moderatorResponseDate;
	}
	
	public String getModeratorSubmittedDate() {
		return moderatorSubmittedDate;
	}
	
	public String getResponseName() {
		return responseName;
	}
	
	public String getShortDate() {
		return TextCarsUtils.convertStringDate(submittedDate);
	}
	
	public String getState() {
		return state;
	}
	
	public CodeDescription getStatus() {
		return status;
	}
	
	public String getText() {
		return text;
	}
	
	@Override
	public String toString() {
		return "DealerReviewResponse [dealerReviewResponseIdentifer=" + dealerReviewResponseIdentifer + ", ipAddress=" + ipAddress + ", moderatorIdentifier="
				+ moderatorIdentifier + ", moderatorResponseDate=" + moderatorResponseDate + ", moderatorSubmittedDate=" + moderatorSubmittedDate + ", responseName="
				+ responseName + ", state=" + state + ", status=" + status + ", submittedDate=" + submittedDate + ", text=" + text + "]";
	}	
}
