/*
 * Loads one expert review over Volley for a vehicle and shows it, with an optional photo and price
 * header. newInstance sets the review id, vehicle data and overview directly on the fragment.
 * onCreateView restores the id and vehicle from saved state and then starts loadReview. The
 * success listener parses the JSON with Gson and calls bindView, while parse failures and network
 * errors go to bindErrorView, whose retry button hides both containers and calls loadReview again.
 * Both binders do nothing when the fragment is not added.
 */
package com.torsavex.android.common.fragment.expertreviews;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.expertreviews.model.ExpertReviewDetailResult;
import com.torsavex.android.common.data.research.model.YMMData;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.fragment.CarsFragment;
import com.torsavex.android.common.request.custom.ExpertReviewSearch;
import com.torsavex.android.common.util.ViewUtils;
import com.torsavex.android.common.volley.VolleyManager;
import com.google.gson.Gson;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.util.Calendar;

public class ExpertReviewFragment extends CarsFragment {
	private static final String REVIEW_ID_KEY = "reviewId";
	private static final String VEHICLE_DATA_KEY = "vehicleData";
	
	private Request expertReviewRequest;
	private LinearLayout reviewContainer;
	private LinearLayout errorContainer;
	private View thisView;
	private int reviewId;
	private VehicleOverview overview;
	private YMMData vehicleData;

	/**
	 * Values go into fields, not an arguments Bundle. onSaveInstanceState keeps reviewId and
	 * vehicleData but not overview, so a fragment recreated from saved state binds with a null
	 * overview and hides the header.
	 */
	public static ExpertReviewFragment newInstance(YMMData vehicleData, int reviewId, VehicleOverview overview) {
		ExpertReviewFragment frag = new ExpertReviewFragment();
		frag.vehicleData = vehicleData;
		frag.reviewId = reviewId;
		frag.overview = overview;
		return frag;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		thisView = inflater.inflate(R.layout.fragment_expert_review, container, false);
		
		errorContainer = (LinearLayout) thisView.findViewById(R.id.error_container);
		reviewContainer = (LinearLayout) thisView.findViewById(R.id.review_container);
		// Both containers start hidden so only the progress view shows until one of the binders
		// picks a container.
		errorContainer.setVisibility(View.GONE);
		reviewContainer.setVisibility(View.GONE);
		
		Button retryButton = (Button) thisView.findViewById(R.id.retry_button);
		retryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				errorContainer.setVisibility(View.GONE);
				reviewContainer.setVisibility(View.GONE);
				
				loadReview();
			}
		});

		// Restoring must precede loadReview, which reads vehicleData's make, model and year ids
		// and needs vehicleData to be non-null.
		if (savedInstanceState != null) {
	        reviewId = savedInstanceState.getInt(REVIEW_ID_KEY);
	        vehicleData = savedInstanceState.getParcelable(VEHICLE_DATA_KEY);
	    }

		loadReview();
	    
	    // Retaining the instance keeps the fields, overview included, across configuration
	    // changes.
	    setRetainInstance(true);
		return thisView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	private void loadReview() {
		// The request is kept in a field so a bad response can later be evicted from the Volley
		// cache through the same reference.
		expertReviewRequest = (new ExpertReviewSearch(reviewId, vehicleData.getMakeId(), vehicleData.getModelId(), vehicleData.getYearId())).getRequest(expertReviewListener, expertReviewErrorListener);
		VolleyManager.addRequest(expertReviewRequest);
	}

	private Response.Listener<String> expertReviewListener = new Response.Listener<String>() {
		@Override
		public void onResponse(String response) {
			ExpertReviewDetailResult result = null;
			try {
				result = new Gson().fromJson(response, ExpertReviewDetailResult.class);
			} catch (Exception e) {
				// A response that throws during parsing leaves result null and falls through to
				// the error path below.
				CarsLogger.logInfo(this, "Couldn't parse ExpertReviewDetailResult from response : " + response);
				e.printStackTrace();
			}
			if (result != null) {
				bindView(result);
			} else {
				// Evicting the cached body makes a retry fetch again instead of getting the same
				// unparsable data back.
				VolleyManager.removeCachedResponse(expertReviewRequest);
				bindErrorView();
			}
		}
	};
	
	private Response.ErrorListener expertReviewErrorListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			bindErrorView();
		}
	};
	
	@SuppressWarnings("deprecation")
	protected void bindView(ExpertReviewDetailResult result) {
		// A response can arrive after the fragment has left its activity, and getActivity and
		// resources would not be usable then.
		if (!isAdded()) {
			return;
		}
		
		AQuery aq = new AQuery(thisView);

		errorContainer.setVisibility(View.GONE);
		reviewContainer.setVisibility(View.VISIBLE);

        TextView reviewBody = (TextView) thisView.findViewById(R.id.reviewView);

		if (overview != null) {
			aq.id(R.id.header_container).visible();
			if (overview.getModelInfo() != null) {
				String photoUrl = overview.getModelInfo().getDefaultPhoto();
				aq.id(R.id.ymm_thumbnail).image(photoUrl, true, true, 150, R.drawable.ic_empty);
			} else {
				aq.id(R.id.ymm_thumbnail).image(R.drawable.ic_empty);
			}
			
			ViewUtils.setViewsForPriceHeader(getActivity(), aq, overview);
			
			if (overview.getAwards().isBestBet()) {
				aq.id(R.id.ymm_best_bet).visible();
			} else {
				aq.id(R.id.ymm_best_bet).gone();
			}
			aq.id(R.id.ymm_string).text(overview.getYMMString());
		} else {
			aq.id(R.id.header_container).gone();
			aq.id(R.id.header_divider).gone();
		}
		
		aq.id(R.id.author).text(result.getAuthorName());
		
		try {
			// A null result or review throws here and is swallowed, leaving the affiliate view as
			// the layout defines it. A null affiliate alone just hides the view.
			String affiliate = result.getResult().getReview().getAuthorAffiliate();
			if (affiliate != null) {
				aq.id(R.id.affiliate).text(affiliate).visible();
			} else {
				aq.id(R.id.affiliate).gone();
			}
		} catch (NullPointerException npe) {
			//do nothing
		}
		
		try {
			// A null result, review or publish date throws NullPointerException, since
			// attemptDateParse calls substring on the date. The date view then keeps its layout
			// state.
			String date = result.getResult().getReview().getPublishDate();
			date = attemptDateParse(date);
			if (date != null) {
				aq.id(R.id.date).text(date).visible();
			} else {
				aq.id(R.id.date).gone();
			}
		} catch (NullPointerException ex) {
			//do nothing
		}
		
		String webData = result.getReviewText();
		if(webData!=null){
			// Html.fromHtml turns the review markup into styled text, and trim drops leading and
			// trailing whitespace from that text.
			reviewBody.setText(StringsKt.trim(Html.fromHtml(webData)));
		}
		
		// The progress view is hidden only after every field has been filled.
		aq.id(R.id.reviewProgress).gone();
	}
	
	/**
	 * Shows the retry panel in place of the review. The retry click hides it again and reloads.
	 */
	protected void bindErrorView() {
		if (!isAdded()) {
			return;
		}
		
		AQuery aq = new AQuery(thisView);
		errorContainer.setVisibility(View.VISIBLE);
		reviewContainer.setVisibility(View.GONE);
		aq.id(R.id.reviewProgress).gone();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(REVIEW_ID_KEY, reviewId);
		outState.putParcelable(VEHICLE_DATA_KEY, vehicleData);
	}

	/**
	 * Expects a compact year-month-day string: year in the first four characters, month in the
	 * next two, day in the rest. For 20150307 it reads 2015, 3 and 7 and sets Calendar month 2,
	 * because Calendar months count from 0. It then formats that day with the device's long date
	 * format; the time of day stays at the current time but is not printed.
	 */
	private String attemptDateParse(String date){
		int year = Integer.parseInt(date.substring(0,4));
		int month = Integer.parseInt(date.substring(4,6));
		int day = Integer.parseInt(date.substring(6));

		Calendar c = Calendar.getInstance(); 
		c.set(year, month - 1, day); 
		
		DateFormat format = android.text.format.DateFormat.getLongDateFormat(getActivity());
		return format.format(c.getTime());    
	}
}
