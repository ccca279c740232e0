/*
 * Shows a dealer's reviews. onCreate reads the dealer fields and a parcelled DRMSGetReviewsRequest
 * from the launching Intent, shows a blocking progress dialog and queues the request on the
 * Koin-provided Volley queue. onResponse parses the JSON with the DRMS Gson. On the first good
 * response it builds a list header (name, address, overall and category ratings, sort and write
 * buttons) and an adapter over the content's reviews. The sort dialog feeds respondToSortDialog,
 * which reorders responseContent through its sort methods and tells the adapter to redraw;
 * isLoading and a null adapter gate that path.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ParseError;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.DealerReviewsResultsAdapter;
import com.torsavex.android.data.search.dealer.drms.client.DRMSResponseGsonBuilder;
import com.torsavex.android.data.search.dealer.drms.model.DRMSContent;
import com.torsavex.android.data.search.dealer.drms.model.DRMSResponse;
import com.torsavex.android.data.sort.DealerSort;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.PlainRatingBar;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.drms.DRMSGetReviewsRequest;

import java.util.ArrayList;

import org.json.JSONObject;

public class DealerReviewsActivity extends CarsFragmentActivity implements Response.Listener<JSONObject> {

    /**
     * Stays null until a response has been parsed and bound; respondToSortDialog reads null as "no
     * results yet" and relaunches the search instead of sorting.
     */
    public DealerReviewsResultsAdapter adapter = null;
    /**
     * Starts as MOST_RECENT to match the date-descending order onResponse applies first; the sort
     * dialog also uses its ordinal as the preselected item.
     */
    public DealerSort currentSort;

    public Request<JSONObject> searchRequest;
    public DRMSGetReviewsRequest search;
    public DRMSContent responseContent;

    /**
     * Set by launchSearch and cleared only in onResponse; while it is true, sort choices are
     * ignored.
     */
    public boolean isLoading;

    /**
     * Sent to analytics as the dealer ID and passed to the dealer detail screen; when it has no
     * text, the dealer row in the header is not clickable.
     */
    public String refSourceId;

    // The name of the dealer we're working with
    public String dealerName;

    // The ID of the dealer we're working with
    public String dealerId;

    // Display address for dealer
    public String dealerAddress;

    // The branded text associated with the dealer
    public String dealerBrandedText;

    public ListView list;

    private ListView getListView() {
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dealer_reviews);

        currentSort = DealerSort.MOST_RECENT;

        // The caller supplies a prebuilt request description, and launchSearch builds a fresh
        // Volley request from it each time it runs.
        search = getIntent().getParcelableExtra("search");
        dealerName = getIntent().getStringExtra("dealerName");
        refSourceId = getIntent().getStringExtra("refSourceId");
        dealerId = getIntent().getStringExtra("dealerId");
        dealerAddress = getIntent().getStringExtra("dealerAddress");
        dealerBrandedText = getIntent().getStringExtra("dealerBrandedText");

        // This dialog stays up until onResponse dismisses it.
        showNonCancelableProgressDialog(R.string.dialog_title_loading, R.string.dialog_message_getting_the_details);

        // The list is looked up before the search starts so that the response handler can reach it
        // through getListView.
        list = (ListView)findViewById(android.R.id.list);

        launchSearch();
    }

    private void launchSearch() {
        isLoading = true;
        // This activity is both the success and error listener, so results come back to onResponse
        // and failures go to the inherited error handling.
        searchRequest = search.getRequestBuilder().listener(this).errorListener(this).build();
        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
    }

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_dealer_reviews);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The analytics dealer ID is refSourceId, not dealerId.
        OmnitureMap map = OmnitureMap.forAdditionalData()
            .setMapValueWithKey(OmnitureMap.omnitureMapKeys.dealerID, refSourceId);

        trackPageView(getPageName(), map);
    }

    /**
     * Response handler for search requests.
     */
    @Override
    public void onResponse(JSONObject response) {
        isLoading = false;
        dismissProgressDialog();

        try {
            DRMSResponse r = DRMSResponseGsonBuilder.getGson().fromJson(response.toString(), DRMSResponse.class);
            DRMSContent content = r.getContent();

            // dealerId is replaced with the server's party identifier, so the write-review screen
            // receives the identifier from the response rather than the Intent extra.
            dealerId = content.getDealerPartyIdentifier();

            // Only the first bound response builds the header and adapter, which keeps a later
            // response from adding a second header; later responses still update dealerId.
            if (getListView().getAdapter() == null) {
                this.responseContent = content;
                // Create header - this includes the overall star rating and the ranks
                // (buying experience, customer service, etc.)
                getListView().addHeaderView(getHeader(responseContent), null, true);

                adapter = new DealerReviewsResultsAdapter(this, R.layout.listrow_dealer_review, (ArrayList) responseContent.getDealerReviews(), this.dealerName);

                // Gives the initial list the same order as the starting currentSort, MOST_RECENT.
                sortReviewsDateDesc();

                getListView().setAdapter(adapter);
                getListView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure ends here as a ParseError: bad JSON, missing content, or a non-numeric
            // category rating thrown while the header is built. The adapter is then still null, so
            // a later sort choice relaunches the search.
            onErrorResponse(new ParseError());
        }
    }

    private void bindDealerNameAddress(View header) {
        ((TextView)header.findViewById(R.id.title)).setText(dealerName);
        ((TextView)header.findViewById(R.id.address)).setText(dealerAddress);

        RelativeLayout dealerRow = (RelativeLayout)header.findViewById(R.id.dealer_detail_row);

        // The dealer row is optional in the header layout.
        if(null != dealerRow) {
            // The detail screen is opened with refSourceId, so the row only reacts to taps when it
            // has text. Otherwise the more indicator is hidden and the background cleared so the
            // row does not look tappable.
            if (StringExtensionsKt.hasText(refSourceId)) {
                dealerRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleDealerDetailClick();
                    }
                });
            } else {
                dealerRow.findViewById(R.id.dealer_detail_more_indicator).setVisibility(View.GONE);
                dealerRow.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    private void handleDealerDetailClick() {
        // Failures while opening the detail screen are only logged; the user sees nothing.
        try {
            SimpleLogger.log(this, String.format("handleDealerDetailClick() - refSourceId [%s]", refSourceId));

            // Bring up the dealer detail screen!
            Intent dealerDetailIntent = new Intent(getApplication(), DealerDetailActivity.class);
            dealerDetailIntent.putExtra("refSourceId", refSourceId);
            startActivity(dealerDetailIntent);
        } catch (Exception e) {
            SimpleLogger.log(this, "handleDealerDetailClick() - Unexpected exception", e);
        }
    }

    private void bindOverallRating(DRMSContent dealerDetailContent, View header) {
        RatingBar rbOverallRating = (RatingBar)header.findViewById(R.id.rating_overall);

        // Hydrate the overall rating
        if (!TextCarsUtils.isNullOrBlank(dealerDetailContent.getOverallDealershipRating())) {
            // A value such as "4.5" shows four and a half stars; a null or blank value shows zero.
            rbOverallRating.setRating(Float.parseFloat(dealerDetailContent.getOverallDealershipRating()));
        } else {
            rbOverallRating.setRating(0);
        }
    }

    /**
     * Unlike the overall rating, these values are parsed with no blank check. A null or
     * non-numeric value throws out of getHeader and is caught in onResponse.
     */
    private void bindCategoryRatings(DRMSContent dealerDetailContent, View header) {
        PlainRatingBar rbRateCustomerService = (PlainRatingBar)header.findViewById(R.id.rating_customer_service);
        rbRateCustomerService.setRating(Float.parseFloat(dealerDetailContent.getCustomerService()));

        PlainRatingBar rbRateBuyingProcess = (PlainRatingBar)header.findViewById(R.id.rating_buying_process);
        rbRateBuyingProcess.setRating(Float.parseFloat(dealerDetailContent.getBuyingProcess()));

        PlainRatingBar rbRateQualityOfRepair = (PlainRatingBar)header.findViewById(R.id.rating_quality_of_repair);
        rbRateQualityOfRepair.setRating(Float.parseFloat(dealerDetailContent.getQualityOfRepair()));

        PlainRatingBar rbRateFacilities = (PlainRatingBar)header.findViewById(R.id.rating_overall_facilities);
        rbRateFacilities.setRating(Float.parseFloat(dealerDetailContent.getOverallFacilities()));
    }

    public View.OnClickListener sortButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog preselects currentSort.ordinal(), and the chosen index goes back through
            // DealerSort.convert. The options array is therefore read in DealerSort order.
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getSortDialog(DealerReviewsActivity.this, R.array.dealer_reviews_sort_options,
                    getPageName());
            builder.itemsCallbackSingleChoice(currentSort.ordinal(), new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog materialDialog, View view, int which, CharSequence charSequence) {
                    respondToSortDialog(DealerSort.convert(which));
                    // Returning true accepts the selection.
                    return true;
                }
            });
            builder.show();
        }
    };

    public View.OnClickListener writeReviewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Launch the Write a Dealer Review activity
            Intent writeReviewIntent = new Intent(getApplication(), DealerReviewWriteActivity.class);
            writeReviewIntent.putExtra("dealerName", DealerReviewsActivity.this.dealerName);
            // After a parsed response, this is the server's dealer party identifier.
            writeReviewIntent.putExtra("dealerId", DealerReviewsActivity.this.dealerId);
            writeReviewIntent.putExtra("dealerBrandedText", DealerReviewsActivity.this.dealerBrandedText);

            startActivity(writeReviewIntent);

            trackLink(getPageName(), "Write a Review");
        }
    };

    private void sortRatingAscending() {
        // Applies descending date order first and then ascending rating order, then makes the list
        // redraw.
        responseContent.sortReviewsDateDesc();
        responseContent.sortRatingsAsc();
        adapter.notifyDataSetChanged();
    }

    private void sortRatingDescending() {
        // Applies ascending date order first and then descending rating order, then makes the list
        // redraw.
        responseContent.sortReviewsDateAsc();
        responseContent.sortRatingsDesc();
        adapter.notifyDataSetChanged();
    }

    private void sortReviewsDateDesc() {
        responseContent.sortReviewsDateDesc();
        adapter.notifyDataSetChanged();
    }

    private View getHeader(DRMSContent dealerDetailContent) {
        LayoutInflater inflater = getLayoutInflater();
        View header = inflater.inflate(R.layout.listheader_dealer_review, null);

        bindDealerNameAddress(header);
        bindOverallRating(dealerDetailContent, header);
        bindCategoryRatings(dealerDetailContent, header);

        ((Button)header.findViewById(R.id.btn_review_sort)).setOnClickListener(sortButtonListener);
        ((Button)header.findViewById(R.id.btn_review_write)).setOnClickListener(writeReviewListener);

        return header;
    }

    public void respondToSortDialog(DealerSort sort) {
        // Sorting waits for the search in flight; if no adapter exists yet, a new search starts
        // instead.
        if (isLoading) {
            return;
        }
        if (adapter == null) {
            launchSearch();
            return;
        }
        // Picking the current sort again does nothing. For example, choosing highest rated while
        // on MOST_RECENT runs sortRatingDescending and tracks "Sort|Rating-DESC".
        if (currentSort != sort) {
            currentSort = sort;
            switch (sort) {
                case MOST_RECENT:
                    sortReviewsDateDesc();
                    trackLink(getPageName(), "Sort|Date-DES");
                    break;
                case HIGHEST_RATED:
                    sortRatingDescending();
                    trackLink(getPageName(), "Sort|Rating-DESC");
                    break;
                case LOWEST_RATED:
                    sortRatingAscending();
                    trackLink(getPageName(), "Sort|Rating-ASC");
                    break;
                // Any other value leaves the list order unchanged, although currentSort has
                // already been updated.
                default:
                    break;
            }
        }
    }
}
