/*
 * Shows a full-screen dialog listing on-the-lot dealers, with the latest saved search's filters,
 * an optional message, a price range and one row per dealer. newInstance fills the fields,
 * onCreateDialog resolves the text through initialize and drops the title, and onCreateView
 * inflates the layout with a back arrow. onViewCreated then fills each section. Rows come from
 * OtlDealerAdapter, which reads the shared dealerList, and taps on rows are handled by the base
 * class.
 */
package com.torsavex.android.fragment.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.data.databases.RecentSearchesHelper;
import com.torsavex.android.data.otl.model.Dealers;
import com.torsavex.android.data.otl.model.PriceRange;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.util.MasterRefinementLookupMap;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.otl.OTLDealerRequest;

import java.util.List;

public class OnTheLotListDialogFragment extends AbstractOTLDialogFragment {

    /**
     * The title and the message each accept a String or an Integer resource id. Any other value,
     * null included, leaves the field at null or 0. A resource id wins later, because initialize
     * replaces the text whenever the id is non-zero.
     */
    public static OnTheLotListDialogFragment newInstance(Object dialogTitleOrResourceId, Object dialogMessageOrResourceId, PriceRange priceRange, List<Dealers> dealerList, String omniturePageName, OTLDealerRequest originalOTLSearch) {
        OnTheLotListDialogFragment dialogFragment = new OnTheLotListDialogFragment();

        if (dialogTitleOrResourceId instanceof String) {
            dialogFragment.dialogTitle = (String) dialogTitleOrResourceId;
        }
        else if (dialogTitleOrResourceId instanceof Integer) {
            dialogFragment.dialogTitleResource = (Integer) dialogTitleOrResourceId;
        }

        if (dialogMessageOrResourceId instanceof String) {
            dialogFragment.dialogMessage = (String) dialogMessageOrResourceId;
        }
        else if (dialogMessageOrResourceId instanceof Integer) {
            dialogFragment.dialogMessageResource = (Integer) dialogMessageOrResourceId;
        }

        dialogFragment.priceRange = priceRange;
        dialogFragment.dealerList = dealerList;
        dialogFragment.omniturePageName = omniturePageName;
        // Needed when a dealer with stock is tapped, to build that dealer's inventory search.
        dialogFragment.originalOTLSearch = originalOTLSearch;

        return dialogFragment;
    }

    /**
     * Draws its rows directly from dealerList rather than from items added to the ArrayAdapter, so
     * the length of dealerList sets the row count.
     */
    private class OtlDealerAdapter extends ArrayAdapter<Dealers> {
        public int rowLayout;

        public OtlDealerAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
            rowLayout = textViewResourceId;
        }

        @Override
        public int getCount() {
            // dealerList must be non-null before the list is attached.
            return dealerList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Dealers dealer = (Dealers) dealerList.get(position);

            ViewHolder holder;
            // A new row view is inflated and its child views are looked up once. A recycled view
            // reuses the holder stored in its tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(rowLayout, parent, false);
                holder = new ViewHolder();

                holder.mapPin = (LinearLayout) convertView.findViewById(R.id.ll_otl_map_pin_container);
                holder.title = (TextView) convertView.findViewById(R.id.tv_otl_dealer_name);
                holder.numberStock = (TextView) convertView.findViewById(R.id.tv_otl_number_in_stock);
                holder.bar = (RatingBar) convertView.findViewById(R.id.rating_bar_inside);
                holder.barAvg = (TextView) convertView.findViewById(R.id.review_average);
                holder.barCount = (TextView) convertView.findViewById(R.id.review_count);
                holder.distance = (TextView) convertView.findViewById(R.id.tv_distance);
                holder.special = (LinearLayout) convertView.findViewById(R.id.ll_otl_special_offers);

                convertView.setTag(holder);
            } else {
                // recycle existing view
                holder = (ViewHolder) convertView.getTag();
            }

            // Only the first row shows the map pin; special offers are always hidden
            if (position == 0) {
                holder.mapPin.setVisibility(View.VISIBLE);
                holder.special.setVisibility(View.GONE);
            } else {
                holder.mapPin.setVisibility(View.GONE);
                holder.special.setVisibility(View.GONE);
            }

            holder.title.setText(dealer.getDealerName());
            holder.numberStock.setVisibility(View.VISIBLE);
            // For a count of 12 the label reads 12 IN STOCK.
            holder.numberStock.setText(dealer.getTotalCount().intValue() + " IN STOCK");
            // The see-all-inventory link appears only for dealers with zero vehicles, the same
            // case in which handleInventoryClick falls back to a dealer-name search.
            if (dealer.getTotalCount().intValue() != 0) {
                convertView.findViewById(R.id.tv_see_all_inventory_link).setVisibility(View.GONE);
            }
            else {
                convertView.findViewById(R.id.tv_see_all_inventory_link).setVisibility(View.VISIBLE);
            }

            // star rating bar
            try {
                // A negative rating or review count is clamped to 0. A non-numeric review count
                // throws, and the rating views are then cleared for this row.
                float rating = dealer.getDlrRating().floatValue();
                if(rating < 0) {
                    rating = 0;
                }
                int count = Integer.valueOf(dealer.getDealerReviewCount());
                if(count < 0) {
                    count = 0;
                }
                holder.bar.setRating(rating);
                // Both strings come from format resources, which receive the clamped rating as a
                // float and the count as an int.
                holder.barAvg.setText(String.format(getResources().getString(R.string.vehicle_detail_average_rating_format), rating));
                holder.barCount.setText(String.format(getResources().getString(R.string.vehicle_detail_review_count_format), count));
            } catch (Exception e) {
                SimpleLogger.INSTANCE.log(this,"OtlDealerAdapter,getView() - Unexpected exception",e);
                // Every rating view is reset, because a recycled row would otherwise still show
                // the previous dealer's values.
                holder.bar.setRating(0);
                holder.barAvg.setText("");
                holder.barCount.setText("");
            }

            //Distance
            if(dealer.getDistanceFromBuyerZip() != null) {
                // One decimal place is kept, so 3.46 shows as 3.5 mi, and the default locale
                // decides the decimal separator.
                holder.distance.setText(String.format("%.1f",dealer.getDistanceFromBuyerZip().floatValue())+" mi");
            } else {
                // Cleared for the same recycling reason as the rating views.
                holder.distance.setText("");
            }

            return convertView;
        }
    }

    /**
     * Sets the heading to the on-the-lot information title and makes the arrow dismiss the dialog,
     * just as the home item does in onOptionsItemSelected.
     */
    public void addBackArrowToolBar(View view) {
        // toolbar back arrow dismisses the dialog
        TextView back = (TextView) view.findViewById(R.id.navigator_heading);
        back.setText(R.string.title_otl_information);
        View backarrow = view.findViewById(R.id.back_arrow);
        backarrow.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View viewClicked) {
                dismiss();
            }
        });
    }

    private void configureLastSearch(View view) {
        // Only the most recent saved search is used. If there is none, or its URL is blank, the
        // method returns before touching any view, and the layout's defaults stay.
        final String searchUrl = RecentSearchesHelper.getInstance(getContext()).getLatestSearchUrl();
        if(TextCarsUtils.isNullOrBlank(searchUrl)){
            return;
        }

        // Turns the URL into readable filter names, ordered by OtlOrderedListKeys.
        final String displayValues = MasterRefinementLookupMap.getFilterNamesFromSearchUrl(getActivity().getApplicationContext()
            , searchUrl, MasterRefinementLookupMap.OtlOrderedListKeys);
        final TextView lastText  = (TextView) view.findViewById(R.id.tv_last_search_values);
        // A blank result hides the text view entirely.
        if(TextCarsUtils.isNullOrBlank(displayValues)){
            lastText.setVisibility(View.GONE);
        } else {
            lastText.setVisibility(View.VISIBLE);
            lastText.setText(displayValues);
        }

        final TextView showMore = (TextView) view.findViewById(R.id.tv_last_search_show_more);
        // The click handler recomputes the same display values from searchUrl and applies them
        // again after changing the line limit.
        showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( v instanceof TextView){
                    // the link text tells whether the values are expanded or collapsed
                    final String displayValues = MasterRefinementLookupMap.getFilterNamesFromSearchUrl(getActivity().getApplicationContext()
                        , searchUrl, MasterRefinementLookupMap.OtlOrderedListKeys);
                    TextView clicked = (TextView) v;
                    // Text equal to Show More expands the values to four lines. Any other text
                    // collapses them to one line and restores Show More.
                    if(clicked.getText().equals("Show More")){
                        lastText.setMaxLines(4);
                        clicked.setText("Show Less");
                    } else {
                        lastText.setMaxLines(1);
                        clicked.setText("Show More");
                    }
                    lastText.setText(displayValues);
                    lastText.invalidate();
                }
            }
        });

        // The link's visibility depends on the laid-out text, so a global layout listener decides
        // it. The listener stays registered and checks again after every layout pass, including
        // the pass that follows a toggle.
        ViewTreeObserver vto = lastText.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = lastText.getLayout();
                if (null != layout) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {// show the link while the last displayed line is ellipsized or the values are expanded
                        // For example, collapsed values that fit on one line have an ellipsis
                        // count of 0 while the link reads Show More, so the link is hidden. Once
                        // the values are expanded, Show Less keeps the link visible even when
                        // nothing is ellipsized.
                        if (layout.getEllipsisCount(lines - 1) > 0 || "Show Less".equals(showMore.getText().toString())) {
                            showMore.setVisibility(View.VISIBLE);
                        } else {
                            showMore.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void configurePriceRange(View view) {
        // Without a range, both the bar label and its container are hidden.
        if (priceRange == null) {
            view.findViewById(R.id.tv_price_range_bar).setVisibility(View.GONE);
            view.findViewById(R.id.ll_price_range_container).setVisibility(View.GONE);
        }
        else {
            view.findViewById(R.id.tv_price_range_bar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_price_range_container).setVisibility(View.VISIBLE);

            ((TextView) view.findViewById(R.id.tv_price_range_left)).setText(Dealers.getFormattedPrice(priceRange.getMinPrice()));
            ((TextView) view.findViewById(R.id.tv_price_range_right)).setText(Dealers.getFormattedPrice(priceRange.getMaxPrice()));
        }
    }

    @Override
    public ArrayAdapter<Dealers> getDealerAdapter() {
        // Each call makes a new adapter, bound to the per-dealer row layout.
        return new OtlDealerAdapter(getActivity(), R.layout.listrow_dealer_otl_result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // style 1: no title
        setStyle(1, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initialize runs first, so the title and message text are resolved and the instance is
        // retained before onViewCreated fills the view.
        initialize(savedInstanceState);

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title feature is removed here, before the fragment's view becomes the dialog
        // content, because window features must be requested before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sets the window animation style through the dialog window's own layout attributes.
        dialog.getWindow().getAttributes().windowAnimations = R.style.FullScreenDialog;
        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu it is given instead of adding items to it.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_list_otl_results_found, container, false);
        addBackArrowToolBar(v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home item dismisses the dialog and consumes the event. Any other item returns
            // false, so another handler may take it.
            case android.R.id.home:
                dismiss();
                return true;
            default:
                return false;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // configureMessage relies on dialogMessage having already been resolved by initialize in
        // onCreateDialog.
        configureLastSearch(view);
        configureMessage(view);
        configurePriceRange(view);
        configureList(view);
    }

    /**
     * Caches a row's child views, and each instance is stored as its row view's tag.
     */
    static class ViewHolder {
        public LinearLayout mapPin;
        public TextView title;
        public TextView numberStock;
        public RatingBar bar;
        public TextView barAvg;
        public TextView barCount;
        public TextView distance;
        public LinearLayout special;
    }
}
