/*
 * Lists dealer search results, with headerCount leading positions and one extra loading row after
 * the last dealer while fewer than totalResults have been loaded. Positions are shifted by
 * headerCount to index dealerList. addNextPage appends a page and notifies the list, so the count,
 * view types and loading row are recomputed. Each dealer row gets its logo through Glide, its
 * name, distance, rating and sell/trade checkmark, then phone numbers, address and review figures
 * from helpers that catch and log any exception. A tap on a phone number reaches the host only
 * when the context is a DealerSearchResultsActivity.
 */
package com.torsavex.android.data.search.dealer;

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
import com.torsavex.android.activity.DealerSearchResultsActivity;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.utils.GlideUtils;
import com.torsavex.android.utils.ScaleType;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.Collection;

public class DealerSearchResultsAdapter extends ArrayAdapter<CSSDealer> {

    public ArrayList<CSSDealer> dealerList;

    /**
     * Layout resource for each row
     */
    public int layoutId;

    /**
     * Total number of potential results, set during construction
     */
    public int totalResults;

    /**
     * Number of positions before the first dealer; the first dealer sits at position headerCount.
     */
    public int headerCount;

    /**
     * Example: with 50 dealers, one header and 120 total, 51 < 120, so the count is 52 and the
     * loading row is at position 51. Once dealers plus headers reach totalResults, the count is
     * totalResults itself.
     */
    public int getCount() {
        if (hasMore()) {
            return dealerList.size() + headerCount + 1;
        }
        else {
            return totalResults;
        }
    }

    @Override
    public int getViewTypeCount () {
        // One extra view type is declared while the loading row exists.
        return hasMore() ? super.getViewTypeCount() + 1 : super.getViewTypeCount();
    }

    @Override
    public int getItemViewType (int position) {
        // Returning -1 (Adapter.IGNORE_ITEM_VIEW_TYPE) keeps the loading row and the header at
        // position 0 out of view recycling, so those views are not handed back as convertView for
        // dealer rows.
        return isLoadingPosition(position) || ((headerCount > 0) && (position == 0)) ? -1 : super.getItemViewType(position);
    }

    private boolean hasMore () {
        // True while headers plus loaded dealers fall short of totalResults.
        return (dealerList.size() + headerCount) < totalResults;
    }

    private boolean isLoadingPosition (int position) {
      // The slot right after the last dealer.
      return position == dealerList.size() + headerCount;
    }

    /**
     * Changes the same list the ArrayAdapter was built on; notifyDataSetChanged then makes the
     * list re-query getCount and rebind its rows.
     */
    public void addNextPage (Collection<? extends CSSDealer> newDealers) {
        dealerList.addAll(newDealers);
        this.notifyDataSetChanged();
    }

    /**
     * The ArrayAdapter shares dealerList with this adapter, so both see appended pages.
     */
    public DealerSearchResultsAdapter(Context context, int resourceId, ArrayList<CSSDealer> dealerList, int totalResults, int headerCount) {
        super(context, resourceId, dealerList);
        layoutId = resourceId;
        this.dealerList = dealerList;
        this.totalResults = totalResults;
        this.headerCount = headerCount;
    }

    @Override
    public View getView(int dealerPosition, View convertView, ViewGroup parent) {

        // get the service for inflating rows
        LayoutInflater inflater = null;

        inflater = (LayoutInflater) this.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // The loading row is inflated fresh each time and does not reuse convertView.
        if (hasMore() && isLoadingPosition(dealerPosition)) {
            View loadingView = inflater.inflate(R.layout.list_loading_status_view, parent, false);
            TextView loadingTextView = (TextView) loadingView.findViewById(R.id.list_status_text);
            loadingTextView.setText(String.format("Loading next %d results...", 50));
            return loadingView;
        }
        else {

            if (convertView == null) {
                convertView = inflater.inflate(layoutId, parent, false);
            }

            // Header positions give a negative index and fall to the else branch, where the row is
            // hidden.
            int dealerIndex = dealerPosition - headerCount;
            if ((dealerIndex >= 0) && (dealerIndex < dealerList.size())) {
                CSSDealer dealer = dealerList.get(dealerIndex);

                if (dealer == null) {
                    // A null slot keeps the row's space but hides it.
                    convertView.setVisibility(View.INVISIBLE);
                }
                else {
                    convertView.setVisibility(View.VISIBLE);

                    ImageView dealerImage = (ImageView) convertView.findViewById(R.id.dealer_logo);
                    if (dealerImage != null) {
                        // The no-logo drawable serves as both the placeholder and the error image,
                        // fitted to the center.
                        Glide.with(dealerImage) //
                                   .load(dealer.getDealerLogoUrl()) //
                                   .apply(GlideUtils.getRequestOptions(R.drawable.image_no_dealer_logo,
                                                                   R.drawable.image_no_dealer_logo,
                                                                   ScaleType.FIT_CENTER)) //
                                   .into(dealerImage);
                    }

                    // dealer name
                    ((TextView) convertView.findViewById(R.id.dealer_name)).setText(dealer.getName());

                    // dealer distance float to mi string
                    if (dealer.getFloatDistance() == null) {
                        ((TextView) convertView.findViewById(R.id.dealer_distance)).setText("?? mi");
                    } else {
                        ((TextView) convertView.findViewById(R.id.dealer_distance)).setText(String.format("%.0f", dealer.getFloatDistance()) + " mi");
                    }

                    // Overwritten by bindDealerRating below, which shows 0 when the dealer has no
                    // reviews.
                    RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.rating_overall);
                    ratingBar.setRating(dealer.getDealerRating());

                    if (convertView.findViewById(R.id.checkmark_container) != null) {
                        // Stores the adapter position, header offset included, as the container's
                        // tag.
                        convertView.findViewById(R.id.checkmark_container).setTag(Integer.valueOf(dealerPosition));
                        if (dealer.hasAnySellTradeProduct()) {
                            convertView.findViewById(R.id.checkmark_container).setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the checkmark's space, so the row
                            // layout stays the same whether or not it shows.
                            convertView.findViewById(R.id.checkmark_container).setVisibility(View.INVISIBLE);
                        }
                    }

                    bindDealerPhoneNumbers(dealer, convertView);
                    bindDealerAddress(dealer, convertView);
                    bindDealerRating(dealer, convertView);
                }
            } else {
                convertView.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    /**
     * A failure while binding the phone numbers is logged and leaves any remaining numbers
     * unbound.
     */
    private void bindDealerPhoneNumbers(CSSDealer dealer, View convertView) {
        try {
            String dealerName = dealer.getName();
            setPhoneText(convertView, R.id.dealer_phone_number_new, R.id.new_phone_layout, dealerName, dealer.getNewPhone());
            setPhoneText(convertView, R.id.dealer_phone_number_used, R.id.used_phone_layout, dealerName, dealer.getUsedPhone());
            setPhoneText(convertView, R.id.dealer_phone_number_service, R.id.service_phone_layout, dealerName, dealer.getServicePhone());
        } catch (Exception ex) {
            SimpleLogger.INSTANCE.log(this, "bindDealerPhone() - Unexpected exception", ex);
        }
    }

    /**
     * Only when the adapter's context is a DealerSearchResultsActivity does a tap record a "Call"
     * link on its page and pass the dealer name and number to handleCall; otherwise the tap does
     * nothing.
     */
    private void handlePhoneNumberClick(final String dealerName, final String cleansedNumber, TextView phoneTextView)     {
        //add onClick
        phoneTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getContext() instanceof DealerSearchResultsActivity) {
                    DealerSearchResultsActivity dsra = (DealerSearchResultsActivity)getContext();
                    dsra.trackLink(dsra.getPageName(), "Call");
                    dsra.handleCall(dealerName, cleansedNumber, dsra.getPageName());
                }
            }
        });

    }

    /**
     * A null or blank number hides the whole phone layout; otherwise the text view shows the
     * formatted number, while the click handler receives the unformatted one.
     */
    private void setPhoneText (View convertView, int textResId, int layoutId, String dealerName, String dealerPhone) {
        if (!TextCarsUtils.isNullOrBlank(dealerPhone)) {

            TextView dealerPhoneTextView = (TextView) convertView.findViewById(textResId);
            String cleansedDealerPhone = TextCarsUtils.formatPhoneNumber(dealerPhone);

            dealerPhoneTextView.setText(cleansedDealerPhone);
            handlePhoneNumberClick(dealerName, dealerPhone, dealerPhoneTextView);

            convertView.findViewById(layoutId).setVisibility(View.VISIBLE);
        }
        else {
            convertView.findViewById(layoutId).setVisibility(View.GONE);
        }
    }

    /**
     * Null or blank text hides the view, so a missing second street line takes no space.
     */
    private void setText (View convertView, int textResId, String text) {
        if (!TextCarsUtils.isNullOrBlank(text)) {
            ((TextView)convertView.findViewById(textResId)).setText(text);
            convertView.findViewById(textResId).setVisibility(View.VISIBLE);
        }
        else {
            convertView.findViewById(textResId).setVisibility(View.GONE);
        }
    }

    private void bindDealerAddress(CSSDealer dealer, View convertView) {
        try {
            setText(convertView, R.id.dealer_address_street_1, dealer.getStreet1());
            setText(convertView, R.id.dealer_address_street_2, dealer.getStreet2());
            setText(convertView, R.id.dealer_address_city_state_zip, dealer.getFormattedCityStateZip());
        } catch (Exception ex) {
            SimpleLogger.INSTANCE.log(this, "bindDealerAddress() - Unexpected exception", ex);
        }
    }

    /**
     * Rating and count stay 0 unless the dealer has at least one review, and negative values are
     * clamped to 0. For example, 3 reviews with a rating of -1 show a rating of 0 and a count of
     * 3, while 0 reviews show 0 for both whatever the stored rating.
     */
    private void bindDealerRating(CSSDealer dealer, View convertView) {
        try {
            RatingBar dealerRating = (RatingBar) convertView.findViewById(R.id.rating_overall);
            float rating = 0;
            int numReviews = 0;
            if (dealer.getNumberOfReviews() >= 1) {
                rating = dealer.getDealerRating();
                if (rating < 0) {
                    rating = 0;
                }
                numReviews = dealer.getNumberOfReviews();
                if (numReviews < 0) {
                    numReviews = 0;
                }
            }
            dealerRating.setRating(rating);
            ((TextView) convertView.findViewById(R.id.review_average)).setText(String.format(this.getContext().getString(R.string.vehicle_detail_average_rating_format), rating));
            ((TextView) convertView.findViewById(R.id.review_count)).setText(String.format(this.getContext().getString(R.string.vehicle_detail_review_count_format), numReviews));
        } catch (Exception ex) {
            SimpleLogger.INSTANCE.log(this, "bindDealerRating() - Unexpected exception", ex);
        }
    }

}
