package com.torsavex.android.common.data.search.dealer.drms.model;

import com.torsavex.android.common.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.common.data.search.dealer.drms.model.OverallSubcategoryRating;

import com.torsavex.android.data.sort.SortByConsumerRating;
import com.torsavex.android.data.sort.SortByDate;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Body of a dealer review response. All ratings and totals are kept as strings exactly as
 * received.
 */
public class DRMSResponseContent {
 
    @SerializedName("consumerDealerReview")
    private List<DRMSDealerReview> dealerReviews;
 
    private String consumerDealerReviewIdentifier;
    private String customerIdentifier;
    private String dealerPartyIdentifier;
    private String optOutCd;
    private String overallDealershipRating;
    @SerializedName("overallSubCategoryRating")
    private List<OverallSubcategoryRating> overallRatings;
    private String totalApprovedNumber;
    private String totalRecommendedNumber;
    
    public List<DRMSDealerReview> getDealerReviews() {
        return dealerReviews;
    }

    public String getConsumerDealerReviewIdentifier() {
        return consumerDealerReviewIdentifier;
    }

    public String getCustomerIdentifier() {
        return customerIdentifier;
    }

    public String getDealerPartyIdentifier() {
        return dealerPartyIdentifier;
    }

    public String getOptOutCd() {
        return optOutCd;
    }

    public String getOverallDealershipRating() {
        return overallDealershipRating;
    }

    public List<OverallSubcategoryRating> getOverallRatings() {
        return overallRatings;
    }

    public String getTotalApprovedNumber() {
        return totalApprovedNumber;
    }

    public String getTotalRecommendedNumber() {
        return totalRecommendedNumber;
    }

    @Override
    public String toString() {
        return "DRMSResponseContent [dealerReviews=" + dealerReviews
                + ", consumerDealerReviewIdentifier="
                + consumerDealerReviewIdentifier + ", customerIdentifier="
                + customerIdentifier + ", dealerPartyIdentifier="
                + dealerPartyIdentifier + ", optOutCd=" + optOutCd
                + ", overallDealershipRating=" + overallDealershipRating
                + ", overallRatings=" + overallRatings
                + ", totalApprovedNumber=" + totalApprovedNumber
                + ", totalRecommendedNumber=" + totalRecommendedNumber + "]";
    }

    /**
     * Returns the rating of the first entry whose categoryTypeCode equals the given name exactly,
     * case included. It returns "0.0" when nothing matches. A null list, entry, id or code throws
     * a NullPointerException, which is caught so that it also gives "0.0". A matching entry with a
     * null rating returns null, not "0.0".
     */
    private String getSubcategoryRating(String category) {
        try {
            for (OverallSubcategoryRating rating : overallRatings) {
                if (rating.getId().getCategoryTypeCode().equals(category))
                    return rating.getRating();
            }
            return "0.0";
        } catch(NullPointerException npe) {
            return "0.0";
        }
    }
    
    /**
     * Return the overall dealer customer service rating. If the rating is not found,
     * returns "0.0"
     * 
     * @return the overall customer service rating
     */
    public String getCustomerService() {
        String rating = "0.0";
        try {
            // The enum constant's name is the code compared, for example "CustomerService".
            rating = getSubcategoryRating(ReviewSubcategory.CustomerService.name());
        } catch (NullPointerException e ) {
            // missing rating data; keep the default
        }
        return rating;
    }

    /**
     * Return the overall dealer buying process rating. If the rating is not found,
     * returns "0.0"
     * 
     * @return the overall buying process rating
     */
    public String getBuyingProcess() {
        String rating = "0.0";
        try {
            rating = getSubcategoryRating(ReviewSubcategory.BuyingProcess.name());
        } catch (NullPointerException e ) {
            // missing rating data; keep the default
        }
        return rating;
    }

    /**
     * Return the overall quality of repair rating. If the rating is not found,
     * returns "0.0"
     * 
     * @return the overall quality of repair rating
     */
    public String getQualityOfRepair() {
        String rating = "0.0";
        try {
            rating = getSubcategoryRating(ReviewSubcategory.QualityOfRepair.name());
        } catch (NullPointerException e ) {
            // missing rating data; keep the default
        }
        return rating;
    }

    /**
     * Return the overall facilities rating. If the rating is not found,
     * returns "0.0"
     * 
     * @return the overall facilities rating.
     */
    public String getOverallFacilities() {
        String rating = "0.0";
        try {
            rating = getSubcategoryRating(ReviewSubcategory.OverallFacilities.name());
        } catch (NullPointerException e ) {
            // missing rating data; keep the default
        }
        return rating;
    }

    /**
     * The constant names are matched literally against categoryTypeCode, so renaming a constant
     * changes which rating is found.
     */
    enum ReviewSubcategory {
        CustomerService,
        BuyingProcess,
        QualityOfRepair,
        OverallFacilities
    }
    
    /**
     * Return an ordered list of reviews, sorted by date in descending order
     * @return the sorted dealer reviews
     */
    public List<DRMSDealerReview> sortReviewsDateDesc() {
        // Sorts the list held by this object in place and returns that same list. Every sort
        // method therefore reorders it for all holders, and a null review list throws here.
        List<DRMSDealerReview> reviews = getDealerReviews();
        Collections.sort(reviews, new SortByDate());
        // Reversing a stable ascending sort gives descending order. Reviews that compare equal end
        // up in the reverse of their original order.
        Collections.reverse(reviews);
        return reviews;
    }

    /**
     * Return an ordered list of reviews, sorted by date in ascending order
     * @return the sorted dealer reviews
     */
    public List<DRMSDealerReview> sortReviewsDateAsc() {
        List<DRMSDealerReview> reviews = getDealerReviews();
        Collections.sort(reviews, new SortByDate());
        return reviews;
    }

    /**
     * Return an ordered list of reviews, sorted by rating in descending order
     * @return the sorted dealer reviews
     */
    public List<DRMSDealerReview> sortRatingsDesc() {
        // As with the date sort, reviews with equal ratings come out in reverse of their received
        // order.
        List<DRMSDealerReview> reviews = getDealerReviews();
        Collections.sort(reviews, new SortByConsumerRating());
        Collections.reverse(reviews);
        return reviews;
    }

    /**
     * Return an ordered list of reviews, sorted by rating in ascending order
     * @return the sorted dealer reviews
     */
    public List<DRMSDealerReview> sortRatingsAsc() {
        List<DRMSDealerReview> reviews = getDealerReviews();
        Collections.sort(reviews, new SortByConsumerRating());
        return reviews;
    }

}
