/*
 * Binds a list of SimilarModel items to list rows, filling each position's thumbnail, title,
 * price, best-bet marker, rating and mileage texts. getView reuses the row view it is given and
 * inflates one only when none is passed, so each visibility toggle sets both states to clear
 * whatever the previous item left. modelList is the same list handed to ArrayAdapter, and getCount
 * reads its size directly.
 */
package com.torsavex.android.data.research.similar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torsavex.android.R;
import com.torsavex.android.util.DateTimeUtils;
import com.torsavex.android.utils.GlideUtils;

import java.util.ArrayList;

public class SimilarModelAdapter extends ArrayAdapter<SimilarModel> {

	public ArrayList<SimilarModel> modelList;

	public SimilarModelAdapter(Context context, ArrayList<SimilarModel> models) {
		super(context, R.layout.listrow_similar_model, models);

		this.modelList = models;
	}

	private void bindThumbnail(View v, String photoUrl) {
		ImageView thumbnail = (ImageView) v
				.findViewById(R.id.similar_thumbnail);

		// Glide ties the request to the thumbnail view, so a recycled row's earlier image load is
		// replaced by this one.
		Glide.with(thumbnail)
				.load(photoUrl)
				.apply(GlideUtils.getRequestOptions())
				.into(thumbnail);
	}

	@Override
	public int getCount() {
		return modelList.size();
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View similarModel = v;
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		if (v == null) {
			similarModel = li.inflate(R.layout.listrow_similar_model, parent,
					false);
		}

		SimilarModel model = modelList.get(position);
		// A null entry skips all binding, so a recycled view keeps the previous item's contents.
		if (model != null) {

			bindThumbnail(similarModel, model.getScaledPhotoUrl());

			TextView titleText = (TextView) similarModel
					.findViewById(R.id.title_string);
			titleText.setText(model.getYMMString());

			String priceString;
			// For MSRP years, the MSRP string is shown even if it is empty. For other years, the
			// price text falls back step by step: the price string, then the MSRP string, then a
			// fixed message, so two empty strings give "See Seller For Pricing".
			if(DateTimeUtils.INSTANCE.shouldShowMsrpForYear(model.getYearFromOverView())) {
				priceString = model.getMSRPPricingString();
			} else {
				priceString = model.getPricingString();
				if(TextUtils.isEmpty(priceString)) {
					priceString = model.getMSRPPricingString();
				}
				if (TextUtils.isEmpty(priceString)) {
					priceString = "See Seller For Pricing";
				}
			}
			TextView priceText = (TextView) similarModel
					.findViewById(R.id.price_string);
			priceText.setText(priceString);

			// isBestBet has no null guard, so every model shown needs an overview with awards.
			if (model.isBestBet()) {
				similarModel.findViewById(R.id.best_bet_indicator)
						.setVisibility(View.VISIBLE);
			} else {
				similarModel.findViewById(R.id.best_bet_indicator).setVisibility(
						View.GONE);
			}

			RatingBar ratingBar = (RatingBar) similarModel.findViewById(R.id.similar_rating);
			ratingBar.setRating(model.getRating());
			TextView ratingText = (TextView) similarModel
					.findViewById(R.id.similar_rating_text);
			ratingText.setText(model.getRatingText());

			TextView cityText = (TextView) similarModel
					.findViewById(R.id.city_string);
			// getCityMpg returns null on missing data, which hides this text; the same rule
			// applies to the highway text below.
			if (model.getCityMpg() != null) {
				cityText.setText(model.getCityMpg());
				cityText.setVisibility(View.VISIBLE);
			} else {
				cityText.setVisibility(View.GONE);
			}

			TextView hwyText = (TextView) similarModel
					.findViewById(R.id.hwy_string);
			if (model.getHwyMpg() != null) {
				hwyText.setText(model.getHwyMpg());
				hwyText.setVisibility(View.VISIBLE);
			} else {
				hwyText.setVisibility(View.GONE);
			}

		}

		return similarModel;
	}

}
