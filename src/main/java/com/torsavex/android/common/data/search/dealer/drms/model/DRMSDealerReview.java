/*
 * Models one consumer review of a dealer as Gson fills it from JSON, with nested lists of category
 * ratings, feedback, dealer replies and visit reasons. Fields are only read after parsing, and
 * keys absent from the JSON stay null. Two accessors derive values: getShortDate passes
 * submittedDate through StringUtils.convertStringTime, and getDealerReviewResponse picks the first
 * dealer reply.
 */
package com.torsavex.android.common.data.search.dealer.drms.model;

import com.torsavex.android.common.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DRMSDealerReview {

    /**
     * The overall rating, dates and counts are kept as the raw JSON strings; nothing in this class
     * parses them into numbers or dates.
     */
    private String overallRating;
    private Affiliate affiliate;
    private String submittedDate;

    private List<CategoryRating> categoryRatings;
    private String consumerDealerReviewIdentifier; 
    private String dealerEmployed; 
    private String dealerPartyIdentifier; 
    private String displayName;
    private String email; 
    private String featuredReview; 
    /**
     * The JSON key is singular but holds a list, so the annotation maps it onto this plural field.
     * The same mapping applies to dealerReviewResponse and visitReason below.
     */
    @SerializedName("feedbackResponse")
    private List<FeedbackResponse> feedbackResponses; 
    private String helpfulCount; 
    private String ipAddress;
    private String locationDescription; 
    private String moderatorIdentifier; 
    private String moderatorResponseDate;
    private String moderatorSubmittedDate;
    @SerializedName("dealerReviewResponse")
    private List<DealerReviewResponse> dealerReviewResponses;

    private String purchaseVehicle; 
    private String recommendDealer; 
    private CodeDescription status;
    private String text; 
    private String title; 
    private String unhelpfulCount; 
    @SerializedName("visitReason")
    private List<VisitReason> visitReasons;
    
    /**
     * Gson can call this no-argument constructor to create an instance before it sets the fields
     * reflectively.
     */
    public DRMSDealerReview() { }
    
    /**
     * Sets only the overall rating and the submission date, leaving every other field null.
     */
    public DRMSDealerReview(String overallRating, String submittedDate) {
        this.overallRating = overallRating;
        this.submittedDate = submittedDate;
    }

    public Affiliate getAffiliate() {
        return affiliate;
    }

    public List<CategoryRating> getCategoryRatings() {
        return categoryRatings;
    }

    public String getConsumerDealerReviewIdentifier() {
        return consumerDealerReviewIdentifier;
    }

    public String getDealerEmployed() {
        return dealerEmployed;
    }

    public String getDealerPartyIdentifier() {
        return dealerPartyIdentifier;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFeaturedReview() {
        return featuredReview;
    }

    public List<FeedbackResponse> getFeedbackResponses() {
        return feedbackResponses;
    }

    public String getHelpfulCount() {
        return helpfulCount;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLocationDescription() {
        return locationDescription;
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

    public String getOverallRating() {
        return overallRating;
    }

    public String getPurchaseVehicle() {
        return purchaseVehicle;
    }

    public String getRecommendDealer() {
        return recommendDealer;
    }

    public CodeDescription getStatus() {
        return status;
    }

    /**
     * Returns whatever convertStringTime produces from the raw submittedDate, while
     * getSubmittedDate returns the raw string unchanged.
     */
    public String getShortDate() {
        return StringUtils.convertStringTime(submittedDate);
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUnhelpfulCount() {
        return unhelpfulCount;
    }

    public List<VisitReason> getVisitReasons() {
        return visitReasons;
    }

    /**
     * Exposes only the first reply. A null or empty list yields null, so callers must check for
     * null; for a list of two replies, the one at index 0 is returned.
     */
    public DealerReviewResponse getDealerReviewResponse() {
        if (null != dealerReviewResponses &&
            dealerReviewResponses.size() > 0)
            return dealerReviewResponses.get(0);
        else
            return null;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

}
