/*
 * Models a dealer's reply to a consumer review, filled reflectively by Gson and read through
 * getters. DRMSDealerReview exposes only the first such reply, and fields missing from the JSON
 * remain null.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

import com.torsavex.android.common.util.StringUtils;

public class DealerReviewResponse {

    /**
     * The field name must match its JSON key exactly, since no SerializedName annotation renames
     * it. Renaming this field would stop Gson from filling it.
     */
    private String dealerReviewResponseIdentifer;
    private String ipAddress;
    private String moderatorIdentifier;
    private String moderatorResponseDate;
    private String moderatorSubmittedDate;
    private String responseName; 
    private String state; 
    private CodeDescription status; 
    /**
     * submittedDate has no plain getter; it is read only through getShortDate.
     */
    private String submittedDate; 
    private String text;
    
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
        return "DealerReviewResponse [dealerReviewResponseIdentifer="
                + dealerReviewResponseIdentifer + ", ipAddress=" + ipAddress
                + ", moderatorIdentifier=" + moderatorIdentifier
                + ", moderatorResponseDate=" + moderatorResponseDate
                + ", moderatorSubmittedDate=" + moderatorSubmittedDate
                + ", responseName=" + responseName + ", state=" + state
                + ", status=" + status + ", submittedDate=" + submittedDate
                + ", text=" + text + "]";
    }
    /**
     * Converts the raw submittedDate with StringUtils.convertStringTime, the same conversion
     * DRMSDealerReview applies to its own date.
     */
    public String getShortDate() {
        return StringUtils.convertStringTime(submittedDate);
    } 
   
}
