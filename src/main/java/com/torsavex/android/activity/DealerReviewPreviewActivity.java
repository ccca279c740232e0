/*
 * Shows a read-only preview of a dealer review and submits it. The review arrives as a JSON string
 * extra along with the dealer id, dealer name and email extras. onCreate fills the text, star
 * ratings and visit-reason, recommend and purchase lines. Edit returns to the caller, and submit
 * queues a save request on the shared Volley queue. This activity handles both outcomes: a parsed
 * failure shows a warning, success shows a thank-you dialog that finishes with RESULT_OK, and a
 * network error shows a no-connection dialog.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.drms.model.DRMSContent;
import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmission;
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmissionResponseParser;
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmissionStatus;
import com.torsavex.android.data.search.dealer.drms.model.VisitReason;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.PlainRatingBar;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.drms.DRMSSaveReviewRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DealerReviewPreviewActivity extends CarsFragmentActivity implements Response.Listener<String>{
	/**
	 * Filled from intent extras in onCreate; submitClick reads review and dealerId, and onResponse
	 * reads emailAddress.
	 */
	public DRMSDealerReview review;

	public String dealerId;

	public String emailAddress;

	public String dealerName;


	public View.OnClickListener editClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			trackLink(getPageName(), "Edit Review");
			// Goes back through the normal back handling, leaving the review editable in whatever
			// screen started this one.
			onBackPressed();
		}
	};

	public View.OnClickListener submitClick = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			trackLink(getPageName(), "Submit Review");
			DRMSReviewSubmission submission = new DRMSReviewSubmission(dealerId,review);

			// This activity is both success and error listener; each tap builds and queues a new
			// request on the RequestQueue resolved from Koin.
			Request<String> req = new DRMSSaveReviewRequest(submission).getRequestBuilder().listener(DealerReviewPreviewActivity.this).errorListener(DealerReviewPreviewActivity.this).build();
			KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(req);

		}
	};

	public String getPageName()
	{
		return getString(R.string.omniture_pagename_activity_dealer_review_write);
	}

	public void onBackPressed(View v)
	{
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealer_review_preview);
		// Gson rebuilds the review object from the "review" string extra.
		review = new Gson().fromJson(getIntent().getStringExtra("review"), DRMSDealerReview.class);
		dealerId = getIntent().getStringExtra("dealerId");
		dealerName = getIntent().getStringExtra("dealerName");
		emailAddress = getIntent().getStringExtra("emailAddress");
		
		SimpleDateFormat inputDateFormat;
		SimpleDateFormat displayDateFormat;
		String displayDate;
		inputDateFormat = new SimpleDateFormat("", Locale.US);
		displayDateFormat = new SimpleDateFormat("", Locale.US);
		// If parsing the submitted date fails, the current date is formatted instead, so the
		// author line always ends with a date.
		try {
			Date date = inputDateFormat.parse(review.getSubmittedDate());
			displayDate = displayDateFormat.format(date);
		} catch(ParseException e) {
			Date date = new Date();
			displayDate = displayDateFormat.format(date);
		}
		
		// Yields "By <display name> from <location> | <date>".
		String authorStr = String.format("By %s from %s | %s",
				review.getDisplayName(), review.getLocationDescription(), displayDate);
		
		((TextView)findViewById(R.id.tv_preview_dealer_name)).setText(dealerName);
		((TextView)findViewById(R.id.tv_preview_title)).setText(review.getTitle());
		((TextView)findViewById(R.id.tv_preview_author_location_date)).setText(authorStr);
		((TextView)findViewById(R.id.tv_preview_body)).setText(review.getFormattedText());
		
		((RatingBar)findViewById(R.id.ratebar_preview_overall_rating)).setRating(Float.parseFloat(review.getOverallRating()));
		((PlainRatingBar)findViewById(R.id.rating_preview_customer_service)).setRating(review.findCategoryRating((DRMSContent.ReviewSubcategory.CustomerService.name())));
		((PlainRatingBar)findViewById(R.id.rating_preview_buying_process)).setRating(review.findCategoryRating((DRMSContent.ReviewSubcategory.BuyingProcess.name())));
		((PlainRatingBar)findViewById(R.id.rating_preview_quality_of_repair)).setRating(review.findCategoryRating((DRMSContent.ReviewSubcategory.QualityOfRepair.name())));
		((PlainRatingBar)findViewById(R.id.rating_preview_overall_facilities)).setRating(review.findCategoryRating((DRMSContent.ReviewSubcategory.OverallFacilities.name())));

		findViewById(R.id.button_preview_edit).setOnClickListener(editClick);
		findViewById(R.id.button_preview_submit).setOnClickListener(submitClick);
		
		// Each bind helper returns early when its TextView is absent from the layout.
		bindReasonForVisit((TextView) findViewById(R.id.rfv_text), review.getVisitReasons());
		bindRecomendToFriend((TextView) findViewById(R.id.rtf_text), review.getRecommendDealer());
		bindPurchaseFromDealer((TextView) findViewById(R.id.pfd_text), review.getPurchaseVehicle());
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any case, so "TRUE" selects "Did" while
	 * null, "yes" or "1" select "Did not".
	 */
	private void bindPurchaseFromDealer(TextView textView, String purchase){

		if(textView == null){
			return;
		}
		String base = getResources().getString(R.string.dealer_review_made_purchase);
		String ftext = "";
		if(Boolean.parseBoolean(purchase)){
			ftext = String.format(base, "Did");
		}else{
			ftext = String.format(base, "Did not");
		}
		// The string goes through formatWithHtml and is set as a Spanned, so markup in the
		// resource is rendered rather than shown literally.
		Spanned txt = StringExtensionsKt.formatWithHtml(ftext);
		textView.setText(txt);
	}

	/**
	 * Same rule as bindPurchaseFromDealer: only a case-insensitive "true" gives "Does"; anything
	 * else, including null, gives "Does not".
	 */
	private void bindRecomendToFriend(TextView textView, String recomend){

		if(textView == null){
			return;
		}
		String base = getResources().getString(R.string.dealer_review_would_recommend);
		String ftext = "";
		if(Boolean.parseBoolean(recomend)){
			ftext = String.format(base, "Does");
		}else{
			ftext = String.format(base, "Does not");
		}
		Spanned txt = StringExtensionsKt.formatWithHtml(ftext);
		textView.setText(txt);
	}

	private void bindReasonForVisit(TextView textView, List<VisitReason> visitReasons ){

		if(textView == null){
			return;
		}

		// A null list returns before the view is made visible.
		if(visitReasons == null){
			return;
		}else{
			textView.setVisibility(View.VISIBLE);
		}


		// Each recognised code reveals and fills its own view; unknown or null codes are skipped,
		// and a repeated code just sets the same text again.
		for(VisitReason reason: visitReasons){

			String code = reason.getCode();

			if(code != null){
				if(code.equals(VisitReason.REASON_CODES.SHOPNEW.name())){
					findViewById(R.id.new_text).setVisibility(View.VISIBLE);
					TextView tview = (TextView) findViewById(R.id.new_text);
					Spanned txt = StringExtensionsKt.formatWithHtml(getResources().getString(R.string.dealer_review_write_new_text));
					tview.setText(txt);
				}

				if(code.equals(VisitReason.REASON_CODES.SHOPUSED.name())){
					findViewById(R.id.used_text).setVisibility(View.VISIBLE);
					TextView tview = (TextView) findViewById(R.id.used_text);
					Spanned txt = StringExtensionsKt.formatWithHtml(getResources().getString(R.string.dealer_review_write_used_text));
					tview.setText(txt);
				}

				if(code.equals(VisitReason.REASON_CODES.SVCREPAIR.name())){
					findViewById(R.id.repair_text).setVisibility(View.VISIBLE);
					TextView tview = (TextView) findViewById(R.id.repair_text);
					Spanned txt = StringExtensionsKt.formatWithHtml(getResources().getString(R.string.dealer_review_write_service_repair));
					tview.setText(txt);
				}
			}
		}
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The dialog shows on every error; the response body is logged as text only when a network
		// response with data exists.
		Dialogs.INSTANCE.getNoConnectionBuilder(this).show();
		if (error != null && error.networkResponse != null && error.networkResponse.data != null)
		{
			SimpleLogger.INSTANCE.log(this, new String(error.networkResponse.data));
		}

	}

	@Override
	public void onResponse(String response)
	{
		DRMSReviewSubmissionResponseParser parser = new DRMSReviewSubmissionResponseParser();
		// The parsed status alone decides between the warning dialog and the thank-you dialog.
		DRMSReviewSubmissionStatus status = parser.getSaveStatus(response);

		if (!status.isSuccessful())
		{
			SimpleLogger.INSTANCE.log(this, status.getMessage());
			Dialogs.INSTANCE.getDRMSWarningBuilder(this).show();
		}
		else
		{
			// The submitter's email address fills the placeholder in the thank-you resource.
			String message = String.format(getResources().getString(R.string.dealer_review_write_thank_you_message).toString(), emailAddress);
			MaterialDialog.Builder builder = Dialogs.INSTANCE.getGenericInfoBuilder(this, R.string.dealer_review_write_thank_you_title, message);
			builder.positiveText("Thank You");
			builder.onPositive(new MaterialDialog.SingleButtonCallback() {

				@Override
				public void onClick(MaterialDialog dialog, DialogAction which)
				{
					Intent i = new Intent();
					// RESULT_OK tells the starting activity the review was saved.
					setResult(RESULT_OK, i);
					finish();
				}
			});
			// Taps outside do not dismiss the dialog, so the button that sets the result and
			// finishes stays the way out short of the back key.
			builder.canceledOnTouchOutside(false);
			builder.show();
			trackPageView("Dealer Review Thank You Modal");
		}

	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Tracks a page view on every resume, including returns from other screens, not only on
		// creation.
		trackPageView(getPageName());
	}
}
