/*
 * Models the body of a dealer-review response: identifiers, dealer-wide totals, the list of
 * individual reviews and the per-subcategory average ratings. Gson fills the public fields, two of
 * them renamed from their JSON keys. The subcategory getters search the overall ratings by
 * ReviewSubcategory name and fall back to "0.0". The sort methods reorder the stored review list
 * in place with comparators from the sort package. DRMSReviewSubmission extends this class to
 * carry one outgoing review.
 */
package com.torsavex.android.data.search.dealer.drms.model;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.sort.SortByConsumerRating;
import com.torsavex.android.data.sort.SortByDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DRMSContent {

    /**
     * Constant names double as category codes: name() is compared with codes in responses and used
     * as CategoryRating codes.
     */
    public enum ReviewSubcategory {
        CustomerService, BuyingProcess, QualityOfRepair, OverallFacilities
    }

	/**
	 * Declared as ArrayList so it matches the list type registered in DRMSResponseGsonBuilder.
	 */
	@SerializedName("consumerDealerReview")
	public ArrayList<DRMSDealerReview> dealerReviews;
	public String consumerDealerReviewIdentifier;
	public String customerIdentifier;
	public String dealerPartyIdentifier;
	public String optOutCd;
	public String overallDealershipRating;
	@SerializedName("overallSubCategoryRating")
	public List<OverallSubcategoryRating> overallRatings;
	public String totalApprovedNumber;
	public String totalRecommendedNumber;
	
	
	/**
	 * Returns the rating of the first entry whose category type code equals categoryCode exactly,
	 * case included. A null met on the way, such as a missing list, id or code, ends the search
	 * through the caught NullPointerException; both that and no match give "0.0". Example: entries
	 * coded QualityOfRepair with "4.2" and BuyingProcess with "3.8" make a lookup of
	 * "BuyingProcess" return "3.8".
	 */
	private String getSubcategoryRating(String categoryCode) {
		try {
			for (OverallSubcategoryRating rating : overallRatings) {
				if (rating.getId().getCategoryTypeCode().equals(categoryCode)) {
					return rating.getRating();
				}
			}
		} catch (NullPointerException ignored) {
		}
		
		return "0.0";
	}
	
	/**
	 * Each subcategory getter only passes its enum name through; the lookup itself already handles
	 * nulls and absent categories.
	 */
	public String getBuyingProcess() {
        try {
            return getSubcategoryRating(ReviewSubcategory.BuyingProcess.name());
        } catch (NullPointerException ignored) {}
        return "0.0";
	}
	
	public String getConsumerDealerReviewIdentifier() {
		return consumerDealerReviewIdentifier;
	}

	public String getCustomerIdentifier() {
		return customerIdentifier;
	}
	
	public String getCustomerService() {
        try {
            return getSubcategoryRating(ReviewSubcategory.CustomerService.name());
        } catch (NullPointerException ignored) {}
        return "0.0";
	}
	
	public String getDealerPartyIdentifier() {
		return dealerPartyIdentifier;
	}
	
	public List<DRMSDealerReview> getDealerReviews() {
		return dealerReviews;
	}
	
	public String getOptOutCd() {
		return optOutCd;
	}
	
	public String getOverallDealershipRating() {
		return overallDealershipRating;
	}
	
	public String getOverallFacilities() {
        try {
            return getSubcategoryRating(ReviewSubcategory.OverallFacilities.name());
        } catch (NullPointerException ignored) {}
        return "0.0";
	}
	
	public List<OverallSubcategoryRating> getOverallRatings() {
		return overallRatings;
	}
	
	public String getQualityOfRepair() {
        try {
            return getSubcategoryRating(ReviewSubcategory.QualityOfRepair.name());
        } catch (NullPointerException ignored) {}
        return "0.0";
	}
		
	public String getTotalApprovedNumber() {
		return totalApprovedNumber;
	}
	
	public String getTotalRecommendedNumber() {
		return totalRecommendedNumber;
	}
	
	/**
	 * Sorts the field's own list and returns that same list, so later getDealerReviews calls see
	 * the new order.
	 */
	public List<DRMSDealerReview> sortRatingsAsc() {
		List<DRMSDealerReview> drmsReviews = getDealerReviews();
		Collections.sort(drmsReviews, new SortByConsumerRating());
		return drmsReviews;
	}
	
	/**
	 * Descending order comes from reversing the ascending sort, so reviews the comparator treats
	 * as equal also end up in reverse of their earlier order.
	 */
	public List<DRMSDealerReview> sortRatingsDesc() {
		List<DRMSDealerReview> drmsReviews = getDealerReviews();
		Collections.sort(drmsReviews, new SortByConsumerRating());
		Collections.reverse(drmsReviews);
		return drmsReviews;
	}

	public List<DRMSDealerReview> sortReviewsDateAsc() {
		List<DRMSDealerReview> drmsReviews = getDealerReviews();
		Collections.sort(drmsReviews, new SortByDate());
		return drmsReviews;
	}
	
	public List<DRMSDealerReview> sortReviewsDateDesc() {
		List<DRMSDealerReview> drmsReviews = getDealerReviews();
		Collections.sort(drmsReviews, new SortByDate());
		Collections.reverse(drmsReviews);
		return drmsReviews;
	}
	
	@Override
	public String toString() {
		return "DRMSResponseContent [dealerReviews=" + dealerReviews + ", consumerDealerReviewIdentifier=" + consumerDealerReviewIdentifier
				+ ", customerIdentifier=" + customerIdentifier + ", dealerPartyIdentifier=" + dealerPartyIdentifier + ", optOutCd=" + optOutCd
				+ ", overallDealershipRating=" + overallDealershipRating + ", overallRatings=" + overallRatings + ", totalApprovedNumber=" + totalApprovedNumber
				+ ", totalRecommendedNumber=" + totalRecommendedNumber + "]";
	}	
}
