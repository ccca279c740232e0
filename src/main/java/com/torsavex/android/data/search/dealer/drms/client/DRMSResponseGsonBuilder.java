/*
 * Builds the Gson instance that turns review-service JSON into the model classes, attaching a
 * GenericDefensiveAdapter to each of the six list types those models declare. Each static Type is
 * captured with an anonymous TypeToken subclass so the generic element type survives erasure.
 * getGson then registers every one of these types on a fresh builder.
 */
package com.torsavex.android.data.search.dealer.drms.client;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.torsavex.android.data.search.dealer.drms.model.CategoryRating;
import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.data.search.dealer.drms.model.DealerReviewResponse;
import com.torsavex.android.data.search.dealer.drms.model.FeedbackResponse;
import com.torsavex.android.data.search.dealer.drms.model.OverallSubcategoryRating;
import com.torsavex.android.data.search.dealer.drms.model.VisitReason;
import com.torsavex.android.gson.GenericDefensiveAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DRMSResponseGsonBuilder {
	
	/**
	 * Gson matches a type registered this way against the exact declared field type, so the
	 * ArrayList or List in each token must mirror the field it serves. Here ArrayList matches
	 * DRMSContent.dealerReviews; changing either side alone would leave that field on Gson's
	 * default list handling.
	 */
	public static Type drmsDealerReviewListType = new TypeToken<ArrayList<DRMSDealerReview>>() {
	}.getType();
	
	public static Type overallSubcategoryRatingListType = new TypeToken<List<OverallSubcategoryRating>>() {
	}.getType();
		
	public static Type categoryRatingListType = new TypeToken<ArrayList<CategoryRating>>(){
	}.getType();
	
	public static Type feedbackResponseListType = new TypeToken<List<FeedbackResponse>>() {
	}.getType();
	
	public static Type visitReasonListType = new TypeToken<ArrayList<VisitReason>>(){
	}.getType();
	
	public static Type dealerReviewResponseListType = new TypeToken<List<DealerReviewResponse>>() {
	}.getType();
	
	/**
	 * Creates a new builder and Gson on every call, and gives each adapter the element class that
	 * matches its list type.
	 */
	public static Gson getGson() {
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(drmsDealerReviewListType, new GenericDefensiveAdapter<DRMSDealerReview>(DRMSDealerReview.class));
		builder.registerTypeAdapter(overallSubcategoryRatingListType, new GenericDefensiveAdapter<OverallSubcategoryRating>(OverallSubcategoryRating.class));
		builder.registerTypeAdapter(categoryRatingListType, new GenericDefensiveAdapter<CategoryRating>(CategoryRating.class));
		builder.registerTypeAdapter(feedbackResponseListType, new GenericDefensiveAdapter<FeedbackResponse>(FeedbackResponse.class));
		builder.registerTypeAdapter(dealerReviewResponseListType, new GenericDefensiveAdapter<DealerReviewResponse>(DealerReviewResponse.class));
		builder.registerTypeAdapter(visitReasonListType, new GenericDefensiveAdapter<VisitReason>(VisitReason.class));
		return builder.create();
	}

}
