/*
 * Holds one feedback entry attached to a review, read by Gson from the review's feedbackResponse
 * list through the list adapter registered for it. Every field, helpful and abuse included, is a
 * string taken as sent, and the getters return each one unchanged.
 */
package com.torsavex.android.data.search.dealer.drms.model;

public class FeedbackResponse { 

	public String abuse;
	public String feedbackResponseIdentifier;
	public String helpful;
	public String ipAddress;
	public String moderatorResponseDate;
	public String moderatorSubmittedDate;
	
	public String getAbuse() {
		return abuse;
	}
	
	public String getFeedbackResponseIdentifier() {
		return feedbackResponseIdentifier;
	}
	
	public String getHelpful() {
		return helpful;
	}
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public String getModeratorResponseDate() {
		return moderatorResponseDate;
	}
	
	public String getModeratorSubmittedDate() {
		return moderatorSubmittedDate;
	}
	
	@Override
	public String toString() {
		return "FeedbackResponse [abuse=" + abuse + ", feedbackResponseIdentifier=" + feedbackResponseIdentifier + ", helpful=" + helpful + ", ipAddress="
				+ ipAddress + ", moderatorResponseDate=" + moderatorResponseDate + ", moderatorSubmittedDate=" + moderatorSubmittedDate + "]";
	}	
}
