package com.torsavex.android.data.search.dealer.drms.client;

import c.g.e.c.a_2;
import c.g.e.q;
import c.g.e.r;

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
	 * Each type mirrors the declared type of a model field, including the choice of ArrayList or
	 * List, e.g. DRMSDealerReview.categoryRatings is ArrayList<CategoryRating>. Keep the two in
	 * step when a field type changes.
	 */
	public static Type drmsDealerReviewListType = new a_2<ArrayList<DRMSDealerReview>>() {
	}.getType();
	
	public static Type overallSubcategoryRatingListType = new a_2<List<OverallSubcategoryRating>>() {
	}.getType();
		
	public static Type categoryRatingListType = new a_2<ArrayList<CategoryRating>>(){
	}.getType();
	
	public static Type feedbackResponseListType = new a_2<List<FeedbackResponse>>() {
	}.getType();
	
	public static Type visitReasonListType = new a_2<ArrayList<VisitReason>>(){
	}.getType();
	
	public static Type dealerReviewResponseListType = new a_2<List<DealerReviewResponse>>() {
	}.getType();
	
	/**
	 * Builds a new instance on every call, with one GenericDefensiveAdapter per list type, each
	 * given its element class.
	 */
	public static q getGson() {
		r builder = new r();
		builder.a(drmsDealerReviewListType, new GenericDefensiveAdapter<DRMSDealerReview>(DRMSDealerReview.class));
		builder.a(overallSubcategoryRatingListType, new GenericDefensiveAdapter<OverallSubcategoryRating>(OverallSubcategoryRating.class));
		builder.a(categoryRatingListType, new GenericDefensiveAdapter<CategoryRating>(CategoryRating.class));
		builder.a(feedbackResponseListType, new GenericDefensiveAdapter<FeedbackResponse>(FeedbackResponse.class));
		builder.a(dealerReviewResponseListType, new GenericDefensiveAdapter<DealerReviewResponse>(DealerReviewResponse.class));
		builder.a(visitReasonListType, new GenericDefensiveAdapter<VisitReason>(VisitReason.class));
		return builder.a();
	}

}
