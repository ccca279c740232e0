/*
 * Fetches one expert review over the network and shows its vehicle header, author, affiliate,
 * publish date and HTML text. newInstance stores the vehicle data, review id and optional
 * overview. onCreateView inflates the layout, keeps the root and both containers in fields,
 * restores the id and vehicle data from saved state, and starts the request. A response that
 * parses is bound by bindView; a parse failure or network error goes to bindErrorView, whose retry
 * button sends the request again. Both binders return early if the fragment is no longer added,
 * since a response can arrive after it has left.
 */
package com.torsavex.android.fragment.expertreviews;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.torsavex.android.R;
import com.torsavex.android.data.expertreviews.model.ExpertReviewDetailResult;
import com.torsavex.android.data.research.model.YMMData;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.ViewUtils;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.research.ExpertReviewRequest;
import com.google.gson.Gson;
import kotlin.text.StringsKt;

import org.koin.java.KoinJavaComponent;

import java.util.Calendar;

public class ExpertReviewFragment extends CarsFragment
{
	public String reviewId;

	public VehicleOverview overview;

	/**
	 * The binders look up every view through this root, so they rely on onCreateView having run
	 * first.
	 */
	public View thisView;

	public YMMData vehicleData;

	public Request expertReviewRequest;

	public LinearLayout errorContainer;
	public LinearLayout reviewContainer;

	/**
	 * Only these two values go into the saved bundle; overview is not saved.
	 */
	public static final String REVIEW_ID_KEY = "reviewId";
	public static final String VEHICLE_DATA_KEY = "vehicleData";

	/**
	 * A body that Gson cannot parse is logged with the raw text and then handled like a network
	 * failure, by showing the error view.
	 */
	public Response.Listener<String> expertReviewListener = new Response.Listener<String>()
	{
		@Override
		public void onResponse(String response)
		{
			ExpertReviewDetailResult review = null;
			try
			{
				review = new Gson().fromJson(response, ExpertReviewDetailResult.class);
			}
			catch (Exception e)
			{
				SimpleLogger.INSTANCE.log(this, "Couldn't parse ExpertReviewDetailResult from response : " + response);
				e.printStackTrace();
			}
			if (review != null) bindView(review);
			else bindErrorView();
		}
	};

	public Response.ErrorListener expertReviewErrorListener = new Response.ErrorListener()
	{
		@Override
		public void onErrorResponse(VolleyError error)
		{
			bindErrorView();
		}
	};

	public void bindErrorView()
	{
		if (!isAdded()) return;

		errorContainer.setVisibility(View.VISIBLE);
		reviewContainer.setVisibility(View.GONE);
		thisView.findViewById(R.id.reviewProgress).setVisibility(View.GONE);
	}

	public void bindView(ExpertReviewDetailResult review)
	{
		if (!isAdded()) return;

		errorContainer.setVisibility(View.GONE);
		reviewContainer.setVisibility(View.VISIBLE);
		TextView reviewView = (TextView)thisView.findViewById(R.id.reviewView);

		// Without an overview, the header and its divider are hidden. With one, the photo loads
		// only if model info exists, and an empty drawable serves as both placeholder and error
		// image.
		if (overview != null)
		{
			thisView.findViewById(R.id.header_container).setVisibility(View.VISIBLE);
			ImageView photoView = (ImageView)thisView.findViewById(R.id.overview_header_photo);
			if (overview.getModelInfo() != null)
			{
				Glide.with(photoView)
					.load(overview.getModelInfo().getDefaultPhoto())
					.apply(GlideUtils.getRequestOptions(R.drawable.ic_empty, R.drawable.ic_empty))
					.into(photoView);
			}
			ViewUtils.setViewsForPriceHeader(getActivity(), thisView, overview);
			TextView bestBet = (TextView)thisView.findViewById(R.id.view_header_best_bet);
			if (bestBet != null)
			{
				if (overview.getAwards().isBestBet())
				{
					bestBet.setVisibility(View.VISIBLE);
				}
				else
				{
					bestBet.setVisibility(View.GONE);
				}
			}
			((TextView)thisView.findViewById(R.id.overview_year_make_model)).setText(overview.getYMMString());
		}
		else
		{
			thisView.findViewById(R.id.header_container).setVisibility(View.GONE);
			thisView.findViewById(R.id.header_divider).setVisibility(View.GONE);
		}
		((TextView)thisView.findViewById(R.id.author)).setText(review.getAuthorName());
		// A null result or review in this chain throws NullPointerException. The catch leaves the
		// affiliate view as it was and lets binding continue.
		try
		{
			String affiliate = review.getResult().getReview().getAuthorAffiliate();
			if (affiliate != null)
			{
				thisView.findViewById(R.id.affiliate).setVisibility(View.VISIBLE);
				((TextView)thisView.findViewById(R.id.affiliate)).setText(affiliate);
			}
			else thisView.findViewById(R.id.affiliate).setVisibility(View.GONE);
		}
		catch (NullPointerException npe)
		{
			// Do nothing
		}
		// As above; a null publish date also lands here, because attemptDateParse calls substring
		// on it.
		try
		{
			String date = attemptDateParse(review.getResult().getReview().getPublishDate());
			if (date != null)
			{
				thisView.findViewById(R.id.date).setVisibility(View.VISIBLE);
				((TextView)thisView.findViewById(R.id.date)).setText(date);
			}
			else
				thisView.findViewById(R.id.date).setVisibility(View.GONE);
		}
		catch (NullPointerException npe)
		{
			// Do nothing
		}
		String reviewText = review.getReviewText();

		if (reviewText != null)
		{
			CharSequence result = StringExtensionsKt.formatWithHtml(reviewText);
			// Whitespace left around the formatted HTML is trimmed before display; the spans stay.
			reviewView.setText(StringsKt.trim(result));
		}

		// The progress indicator is hidden last, after everything is bound. With null review text,
		// the review view keeps whatever it held.
		thisView.findViewById(R.id.reviewProgress).setVisibility(View.GONE);
	}

	/**
	 * Converts an incoming review date in the format yyyymmdd to a locale-accurate date display. If we cannot parse
	 * the date, we will return null, which should be checked for and acted upon accordingly.
	 *
	 * @param dateToParse The incoming date.
	 * @return The parsed date, or null if the date cannot be parsed.
	 */
	private String attemptDateParse(String dateToParse)
	{
		// Parse the incoming date.
		int year;
		int month;
		int day;
		try
		{
			// Fixed positions: year from characters 0-3, month from 4-5, day from 6 onward, so
			// "20190315" gives 2019, 3, 15. Input shorter than seven characters, or with
			// non-digits, returns null. The month is reduced by one for Calendar, whose months
			// start at zero, and the result uses the device's long date format.
			year = Integer.parseInt(dateToParse.substring(0, 4));
			month = Integer.parseInt(dateToParse.substring(4, 6));
			day = Integer.parseInt(dateToParse.substring(6));
		}
		catch (NumberFormatException | IndexOutOfBoundsException e)
		{
			return null;
		}

		// Create the calendar.
		Calendar calendar = Calendar.getInstance();

		// Set the date info on the calendar.
		calendar.set(year, month - 1, day);

		// Return the locale-accurate date display.
		return DateFormat.getLongDateFormat(getActivity()).format(calendar.getTime());
	}

	/**
	 * Uses the review id and the vehicle's make, model and year ids, so vehicleData must be set.
	 * The request is added to the RequestQueue that Koin provides.
	 */
	private void loadReview()
	{
		expertReviewRequest = new ExpertReviewRequest(reviewId, vehicleData.getMakeId(), vehicleData.getModelId(),
			vehicleData.getYearId()).getRequestBuilder()
				.listener(expertReviewListener)
				.errorListener(expertReviewErrorListener)
				.build();
		KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(expertReviewRequest);
	}

	public static ExpertReviewFragment newInstance(YMMData vehicleData, String reviewId, VehicleOverview overview)
	{
		ExpertReviewFragment fragment = new ExpertReviewFragment();
		fragment.vehicleData = vehicleData;
		fragment.reviewId = reviewId;
		fragment.overview = overview;
		return fragment;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		thisView = inflater.inflate(R.layout.fragment_expert_review, container, false);
		errorContainer = (LinearLayout)thisView.findViewById(R.id.error_container);
		reviewContainer = (LinearLayout)thisView.findViewById(R.id.review_container);
		errorContainer.setVisibility(View.GONE);
		reviewContainer.setVisibility(View.GONE);
		Button retryButton = (Button)thisView.findViewById(R.id.retry_button);
		retryButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Both containers are hidden before the new request; its response then shows one
				// of them.
				errorContainer.setVisibility(View.GONE);
				reviewContainer.setVisibility(View.GONE);
				loadReview();
			}
		});
		// Saved values replace those from newInstance and must be read before loadReview, which
		// uses them.
		if (savedInstanceState != null)
		{
			reviewId = savedInstanceState.getString(REVIEW_ID_KEY);
			vehicleData = savedInstanceState.getParcelable(VEHICLE_DATA_KEY);
		}
		loadReview();
		// Retaining the instance keeps overview across configuration changes, even though it is
		// not in the saved bundle.
		setRetainInstance(true);
		return thisView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString(REVIEW_ID_KEY, reviewId);
		outState.putParcelable(VEHICLE_DATA_KEY, vehicleData);
	}
}
