/*
 * Binds each selected dealer to a list row: logo, name, distance, address lines and rating, with
 * the delete control shown and the checkmark hidden. getView reuses recycled rows and fills them
 * through helper methods. The address lines go through setText, which hides a line when its text
 * is blank. The delete control's tag carries the row position for the hosting activity to read.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.ScaleType;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;

public class SelectedDealerAdapter extends ArrayAdapter<CSSDealer> {

    public LayoutInflater vi;
    public int layoutId;
    /**
     * The same list is also passed to the superclass; getCount and getView read this field, so the
     * activity's removals show after notifyDataSetChanged.
     */
    public ArrayList<CSSDealer> dealerList;

    public SelectedDealerAdapter(final Context context, final int textViewResourceId, ArrayList<CSSDealer> dd) {
        super(context, textViewResourceId, dd);
        layoutId = textViewResourceId;
        dealerList = dd;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dealerList.size();
    }

    private void bindDealerAddress(final View view, final CSSDealer dealer) {
        final TextView dealerStreet1 = (TextView) view.findViewById(R.id.dealer_address_street_1);
        setText(dealerStreet1, dealer.getStreet1());

        final TextView dealerStreet2 = (TextView) view.findViewById(R.id.dealer_address_street_2);
        setText(dealerStreet2, dealer.getStreet2());

        final TextView dealerAddrCityStateZip = (TextView) view.findViewById(R.id.dealer_address_city_state_zip);
        setText(dealerAddrCityStateZip, dealer.getFormattedCityStateZip());

    }

    /**
     * Rating and review count stay 0 unless the dealer has at least one review, and negative
     * values are raised to 0; e.g. 3 reviews with rating -1 show 0 stars and a count of 3.
     */
    private void bindDealerRating(View view, final CSSDealer dealer) {
        float rating = 0.0f;
        final RatingBar ratingBar = (RatingBar) view.findViewById(R.id.review_stars);
        int numberOfReviews = 0;
        if (dealer.getNumberOfReviews() > 0) {
            rating = dealer.getDealerRating();
            if (rating < 0) {
                rating = 0;
            }
            numberOfReviews = dealer.getNumberOfReviews();
            if (numberOfReviews < 0) {
                numberOfReviews = 0;
            }
        }

        ratingBar.setRating(rating);
        final TextView reviewAverage = (TextView) view.findViewById(R.id.review_average);
        reviewAverage.setText(String.format(getContext().getString(R.string.vehicle_detail_average_rating_format), rating));
        final TextView reviewCount = (TextView) view.findViewById(R.id.review_count);
        reviewCount.setText(String.format(getContext().getString(R.string.vehicle_detail_review_count_format), numberOfReviews));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and every field below is set on each call, so no values from a
        // previous dealer remain.
        if (convertView == null) {
            convertView = vi.inflate(layoutId, parent, false);
        }

        final CSSDealer dealer = dealerList.get(position);

        convertView.findViewById(R.id.fav_delete).setVisibility(View.VISIBLE);
        // The tag is rewritten on every bind, so a recycled row always points at its current
        // position.
        convertView.findViewById(R.id.fav_delete).setTag(Integer.valueOf(position));
        convertView.findViewById(R.id.checkmark_container).setVisibility(View.GONE);

        // bind data
        final ImageView logoImageView = (ImageView) convertView.findViewById(R.id.dealer_logo);
        // The no-logo drawable serves as both placeholder and error image.
        Glide.with(logoImageView).load(dealer.getDealerLogoUrl()).apply(GlideUtils.getRequestOptions(R.drawable.image_no_dealer_logo, R.drawable.image_no_dealer_logo, ScaleType.FIT_CENTER)).into(logoImageView);
        ((TextView) convertView.findViewById(R.id.dealer_name)).setText(dealer.getName());

        TextView distanceView = (TextView) convertView.findViewById(R.id.distance);
        // A null distance shows "?? mi"; otherwise it is rounded to whole miles, e.g. 12.6 shows
        // "13 mi".
        if (dealer.getFloatDistance() == null) {
            distanceView.setText("?? mi");
        }
        else {
            distanceView.setText(String.format("%.0f", dealer.getFloatDistance()) + " mi");
        }
        bindDealerAddress(convertView, dealer);

        bindDealerRating(convertView, dealer);

        return convertView;
    }

    /**
     * A null view is skipped, and blank or null text hides the line instead of showing an empty
     * row.
     */
    private void setText(TextView view, String text) {
        if (view != null) {
            if (TextCarsUtils.isNullOrBlank(text)) {
                view.setVisibility(View.GONE);
            }
            else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
