/*
 * Binds a paged list of dealers as rows with a logo, name, distance, rating and address. A
 * trailing loading row is added while the loaded dealers plus headerCount are fewer than
 * totalResults. addNextPage appends a page to the same list the ArrayAdapter holds and refreshes
 * the list, which grows getCount until hasMore turns false and the loading row disappears. getView
 * points the shared AQuery field aq at the current row before calling bindDealerAddress and
 * bindDealerRating, so those helpers work only within that call.
 */
package com.torsavex.android.common.data.search.dealer;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;

public class DealerSearchResultsAdapter extends ArrayAdapter<CSSDealer> {
    /**
     * Rebound to the row being drawn in each getView; the bind helpers read this field instead of
     * taking the view as a parameter.
     */
    private AQuery aq;
    
    private int layoutId;
    private ArrayList<CSSDealer> dealerList;
    /**
     * Compared with the loaded dealers plus headerCount to decide whether a loading row is
     * appended.
     */
    private int totalResults;
    private int headerCount;
    @SuppressWarnings("unused")
    private Display display;

    public DealerSearchResultsAdapter(Context context, int layoutResourceId, ArrayList<CSSDealer> objects, int totalDealerResults, int headerCount) {
        super(context, layoutResourceId, objects);

        this.layoutId = layoutResourceId;
        this.dealerList = objects;
        this.totalResults = totalDealerResults;
        this.headerCount = headerCount;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    /**
     * The list is shared with ArrayAdapter, so this append grows getCount by the page size. Once
     * size plus headerCount reaches totalResults, hasMore turns false and the loading row leaves
     * both the count and the view types.
     */
    public void addNextPage(Collection<? extends CSSDealer> results) {
        dealerList.addAll(results);

        // Force an update of the view
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (hasMore()) {
            // Counts dealers and the loading row. With 50 dealers, 1 header and 120
            // total, this is 51.
            return dealerList.size() + 1;
        }
        return dealerList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type -1 keeps the loading row, and position 0 when headers exist, out of view recycling,
        // so those views are not swapped with dealer rows.
        return (isLoadingPosition(position) || (headerCount > 0 && position == 0)) ? -1 : super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // The extra type is declared only while the loading row exists.
        return hasMore() ? super.getViewTypeCount() + 1 : super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Always inflates a fresh status view and ignores convertView, because a recycled dealer
        // row lacks the status layout.
        if (hasMore() && isLoadingPosition(position)) {
            // Load the Loading Status View
            v = vi.inflate(R.layout.list_loading_status_view, parent, false);
            TextView statusLine = (TextView) v.findViewById(R.id.status);
            // Shows a fixed 50, however many results remain.
            statusLine.setText(String.format("Loading next %d results...", 50));
        } else {
            // Load the proper view
            if (v == null) {
                // Inflate a new view
                v = vi.inflate(layoutId, parent, false);
            }
            if (position >= 0 && position < dealerList.size()) {
                CSSDealer dealer = dealerList.get(position);
                // Must run before the binds below and both helpers, which all act on aq.
                aq = new AQuery(v);
                if (dealer == null) {
                   v.setVisibility(View.INVISIBLE);
                } else {
                    // Computes the URL that getFoundLogoUrl then returns. Only paid dealers with a
                    // URL get their logo loaded; all others get the placeholder drawable.
                    dealer.setFoundLogoUrl();
                    v.setVisibility(View.VISIBLE);
                    if (dealer.getFoundLogoUrl() != null && dealer.isPaid()) {
                        aq.id(R.id.dealer_logo).image(dealer.getFoundLogoUrl());
                    } else {
                        aq.id(R.id.dealer_logo).image(R.drawable.image_no_dealer_logo);
                    }
                    
                    aq.id(R.id.dealer_name).text(dealer.getName());
                    if (dealer.getFloatDistance() == null) {
                        aq.id(R.id.distance).text("?? mi");
                    } else {
                        // %.0f rounds to a whole number, so a distance of 3.6 shows as 4 mi.
                        aq.id(R.id.distance).text(String.format("%.0f", dealer.getFloatDistance()) + " mi");
                    }
                    // bindDealerRating sets this bar again, so its value is the one that remains.
                    aq.id(R.id.rating).rating(dealer.getDealerRating());
                    // dealer address
                    bindDealerAddress(dealer);
                    // dealer rating
                    bindDealerRating(dealer);
                }
            } else {
                v.setVisibility(View.INVISIBLE);
            }
        }
        return v;
    }

    private boolean hasMore() {
        return dealerList.size() + headerCount < totalResults;
    }

    private boolean isLoadingPosition(int position) {
        return position == dealerList.size();
    }
    
    private void bindDealerAddress(CSSDealer dealer) {
        try {
            // Without a city, state and zip line, the whole address row is hidden and its street
            // lines are left untouched.
            if (dealer.getFormattedCityStateZip() == null) {
                // without a city/state/zip, hide the address row
                aq.find(R.id.seller_address_row).gone();
                return;
            }

            aq.find(R.id.seller_address_row).visible();

            String formattedCityStateZip = dealer.getFormattedCityStateZip();

            // Street Addresses - need to handle nulls.
            setText(aq, R.id.dealer_address_street_1, dealer.getStreet1());
            setText(aq, R.id.dealer_address_street_2, dealer.getStreet2());
            setText(aq, R.id.dealer_address_city_state_zip, formattedCityStateZip);

        } catch (Exception e) {
            // Failures are logged and swallowed, leaving the row partly bound.
            CarsLogger.logError(this, "bindDealerAddress() - Unexpected exception", e);
        }
    }
    
    private void bindDealerRating(CSSDealer dealer) {
        try {

            float  ratingValue     = 0.0F;
            int    ratingCount     = 0;
            RatingBar ratingBar       = (RatingBar) aq.find(R.id.rating).getView();
            
            // A dealer with no reviews shows a rating of 0 and a count of 0, whatever
            // getDealerRating returns. A negative rating is raised to 0.
            if (dealer.getNumberOfReviews() >= 1) {
                ratingValue     = dealer.getDealerRating();
                ratingValue     = (ratingValue < 0) ? 0 : ratingValue;
                ratingCount     = dealer.getNumberOfReviews();
                ratingCount     = (ratingCount >= 0) ? ratingCount : 0;
            }
            
            ratingBar.setRating(ratingValue);

            // rating bar
            aq.find(R.id.review_average).text(R.string.average_rating_format, ratingValue);

            // review count
            aq.find(R.id.review_count).text(R.string.review_count_format, ratingCount);
        
        } catch (Exception e) {
            CarsLogger.logError(this, "bindDealerRating() - Unexpected exception", e);
        }
    }
        
    /**
     * Hides the view when StringUtils reports the value null or empty; otherwise sets the text and
     * shows the view. This keeps a reused row from showing an old street line.
     */
    private void setText (AQuery aq, int id, String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            aq.find(id).gone();
        } else {
            aq.find(id).text(value).visible();
        }
    }
}
