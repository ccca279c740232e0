/*
 * Models one feedback entry attached to a review, with every value kept as a raw string. Gson
 * fills the private fields from the feedbackResponse list, and the getters return them unchanged.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

public class FeedbackResponse {

    /**
     * abuse and helpful are kept as strings, so interpreting their values is left to the caller.
     */
    private String abuse; 
    private String feedbackResponseIdentifier;
    private String helpful; 
    private String ipAddress; 
    private String moderatorResponseDate;
    private String moderatorSubmittedDate;

    
    @Override
    public String toString() {
        return "FeedbackResponse [abuse=" + abuse
                + ", feedbackResponseIdentifier=" + feedbackResponseIdentifier
                + ", helpful=" + helpful + ", ipAddress=" + ipAddress
                + ", moderatorResponseDate=" + moderatorResponseDate
                + ", moderatorSubmittedDate=" + moderatorSubmittedDate + "]";
    }
    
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

}
