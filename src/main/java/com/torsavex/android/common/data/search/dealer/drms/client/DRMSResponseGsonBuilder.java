/*
 * Builds the Gson instance that turns review-service JSON into the model classes. It registers a
 * GenericDefensiveAdapter for each of six element types. Each static Type holds one full generic
 * List type, and getGson registers one adapter per type. List fields of exactly those types go
 * through the adapter, while all other fields use Gson's default reflection.
 */
package com.torsavex.android.common.data.search.dealer.drms.client;

import com.torsavex.android.common.data.search.dealer.drms.model.CategoryRating;
import com.torsavex.android.common.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.common.data.search.dealer.drms.model.DealerReviewResponse;
import com.torsavex.android.common.data.search.dealer.drms.model.FeedbackResponse;
import com.torsavex.android.common.data.search.dealer.drms.model.OverallSubcategoryRating;
import com.torsavex.android.common.data.search.dealer.drms.model.VisitReason;
import com.torsavex.android.common.gson.GenericDefensiveAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DRMSResponseGsonBuilder {

    /**
     * TypeToken's anonymous subclass keeps the generic argument, which List.class would erase.
     * Registration matches this exact List<DRMSDealerReview> type, so it covers the review list
     * inside the response content.
     */
    private static Type drmsDealerReviewListType = new TypeToken<List<DRMSDealerReview>>() {}.getType();
    private static Type overallSubcategoryRatingListType = new TypeToken<List<OverallSubcategoryRating>>() {}.getType();
    private static Type categoryRatingListType = new TypeToken<List<CategoryRating>>() {}.getType();
    private static Type feedbackResponseListType = new TypeToken<List<FeedbackResponse>>() {}.getType();
    private static Type visitReasonListType = new TypeToken<List<VisitReason>>() {}.getType();
    private static Type dealerReviewResponseListType = new TypeToken<List<DealerReviewResponse>>() {}.getType();

    /**
     * Builds a new Gson on every call instead of caching one. The six registrations use distinct
     * keys, so their order does not change which adapter handles a given list.
     */
    public static Gson getGson() {
        return new GsonBuilder().
            registerTypeAdapter(drmsDealerReviewListType, new GenericDefensiveAdapter<DRMSDealerReview>(DRMSDealerReview.class)).
            registerTypeAdapter(overallSubcategoryRatingListType, new GenericDefensiveAdapter<OverallSubcategoryRating>(OverallSubcategoryRating.class)).
            registerTypeAdapter(categoryRatingListType, new GenericDefensiveAdapter<CategoryRating>(CategoryRating.class)).
            registerTypeAdapter(feedbackResponseListType, new GenericDefensiveAdapter<FeedbackResponse>(FeedbackResponse.class)).
            registerTypeAdapter(dealerReviewResponseListType, new GenericDefensiveAdapter<DealerReviewResponse>(DealerReviewResponse.class)).
            registerTypeAdapter(visitReasonListType, new GenericDefensiveAdapter<VisitReason>(VisitReason.class)).
            create();
    }
}
