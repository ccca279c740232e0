/*
 * Represents one consumer review of a dealer, both as parsed from responses and as built locally
 * for submission. Gson fills the public fields; list fields are renamed from singular JSON keys
 * and handled by the list adapters in DRMSResponseGsonBuilder. The eleven-argument constructor
 * fills the fields that DRMSReviewPayloadBuilder later writes to XML. Flags and counts are kept as
 * strings.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DealerReview entity
 */
public class DRMSDealerReview {

	public Affiliate affiliate;
	/**
	 * ArrayList here and on visitReasons matches the exact list types registered for Gson.
	 */
	public ArrayList<CategoryRating> categoryRatings;
	public String consumerDealerReviewIdentifier;
	public String dealerPartyIdentifier;
	@SerializedName("dealerReviewResponse")
	public List<DealerReviewResponse> dealerReviewResponses;
	public String featuredReview;
	@SerializedName("feedbackResponse")
	public List<FeedbackResponse> feedbackResponses;
	public String helpfulCount;
	public String ipAddress;
	public String moderatorIdentifier;
	public String moderatorResponseDate;
	public String moderatorSubmittedDate;
	public String overallRating;
	public String submittedDate;
	public CodeDescription status;
	public String text;
	public String title;
	public String dealerEmployed;
	public String unhelpfulCount;
	public String displayName;
	public String locationDescription;
	public String email;
	public String recommendDealer;
	public String purchaseVehicle;

	@SerializedName("visitReason")
	public ArrayList<VisitReason> visitReasons;
	
	public DRMSDealerReview() {}
	
	/**
	 * Sets only the overall rating and submitted date; every other field stays null.
	 */
	public DRMSDealerReview(
			String overallRating,
			String submittedDate) {
		super();
		this.overallRating = overallRating;
		this.submittedDate = submittedDate;		
	}

	/**
	 * Used when composing a review to submit. The three booleans are stored as "true" or "false"
	 * through String.valueOf, the string form in which the payload sends them. The lists are kept
	 * as given and are iterated by the payload builder, so they must be non-null.
	 */
	public DRMSDealerReview(
			String title,
			String text,
			String overallRating,
			String displayName, 
			String location, 
			String emailAddress, 
			boolean profEmployed,
			boolean recommendToBuy,
			boolean buyOrLease,
			ArrayList<VisitReason> reasons,
			ArrayList<CategoryRating> ratings) {
		
		this.title = title;
		this.text = text;
		this.overallRating = overallRating;
		this.displayName = displayName;
		this.locationDescription = location;
		this.email = emailAddress;
		this.dealerEmployed = String.valueOf(profEmployed);
		this.recommendDealer = String.valueOf(recommendToBuy);
		this.purchaseVehicle = String.valueOf(buyOrLease);
		this.visitReasons = reasons;
		this.categoryRatings = ratings;		
	}
	
	public Affiliate getAffiliate() {
		return affiliate;
	}
	public List<CategoryRating> getCategoryRatings() {
		return categoryRatings;
	}
	/**
	 * Returns the first category rating whose code matches categoryName ignoring case, parsed as a
	 * float. For example, a CustomerService entry with ratingNumber "4" gives 4.0 for
	 * "customerservice". No match, or a number that Float.parseFloat rejects, gives 0.
	 */
	public float findCategoryRating(String categoryName) {
		try {
			for(CategoryRating rating: categoryRatings) {
				if(rating.getCategoryType().getCode().equalsIgnoreCase(categoryName)) {
					return Float.parseFloat(rating.getRating().getId().getRatingNumber());
				}
			}
		} catch(NumberFormatException e) {}
		return 0;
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
	
	/**
	 * Only the first response is exposed; null means the list is absent or empty.
	 */
	public DealerReviewResponse getDealerReviewResponse() {
		if(dealerReviewResponses != null && dealerReviewResponses.size() > 0) {
			return dealerReviewResponses.get(0);
		}
		return null;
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
	
	/**
	 * This capitalized form, not the raw text, is what the submission payload sends.
	 */
	public String getFormattedText() {
		return TextCarsUtils.capitalizeSentences(text);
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
	
	public String getShortDate() {
		return TextCarsUtils.convertStringDate(submittedDate);
	}
	
	public CodeDescription getStatus() {
		return status;
	}
	
	public String getSubmittedDate() {
		return submittedDate;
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
	 * True only when the location description equals a fixed site name, ignoring case; a null
	 * description gives false.
	 */
	public boolean isFromDealerRater() {
		return "DealerRater.com".equalsIgnoreCase(locationDescription);
	}
	
	public void setSubmittedDate(String submittedDate) {
		this.submittedDate = submittedDate;
	}
}
