/*
 * Collects dealer search input (make from the DealerSearchInput fragment, radius, ZIP and optional
 * keywords) and builds a CSSDealerRequest from it. The request goes on the Koin-provided Volley
 * queue with this activity as listener. The search button starts disabled and is enabled by
 * onZIPCodeChangedListener when a ZIP arrives, and again after any failed or empty search.
 * onResponse parses the result with Gson and stores the search id and result in app-wide holders;
 * it opens DealerSearchResultsActivity only when the count is positive. Lifecycle hooks report
 * page views, deep-link data and Firebase indexing and view actions.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.gson.Gson;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.CustomerSearchResultBank;
import com.torsavex.android.data.search.dealer.json.model.CustomerSearchResult;
import com.torsavex.android.firebase.FirebaseUtils;
import com.torsavex.android.location.ZIPCodeEntryFragment;
import com.torsavex.android.mvis.dropdowndata.DealerSearchInput;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.utils.TextCarsUtils;
import com.torsavex.android.volley.requestbuilder.dealersearch.CSSDealerRequest;
import com.torsavex.android.widget.RadiusSelectorFragment;

import org.json.JSONObject;

public class DealerSearchInputActivity extends CarsFragmentActivity implements Response.Listener<JSONObject>, ZIPCodeEntryFragment.OnZIPCodeChangedListener {

    public RadiusSelectorFragment mRadiusSelectorFragment;
    public ZIPCodeEntryFragment mZIPCodeEntryFragment;
    public DealerSearchInput referencePicker;
    public EditText keyWords;
    public Button searchButton;
    public Request searchRequest;

    /**
     * Static, so it outlives this instance; cssProceed hands it to the results screen as the
     * "search" extra.
     */
    public static CSSDealerRequest currentSearch;

    // Firebase deep linking properties
    public String mTitle;
    /**
     * Title, description and URL are given to Firebase indexing in onStart and to the view action
     * in onStart and onStop.
     */
    public String mDescription;
    public String mUrl;

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_dealer_search_input);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dealer_search_input);

        // Set Firebase values
        mTitle = getString(R.string.dealer_search_widget_title);
        mDescription = getString(R.string.dealer_search_widget_description);
        mUrl = "https://www.autolisting.example/dealers/buy/";

        // Configure components
        referencePicker = (DealerSearchInput)getSupportFragmentManager().findFragmentById(R.id.reference_vehicle_picker);

        mRadiusSelectorFragment = (RadiusSelectorFragment)getSupportFragmentManager().findFragmentById(R.id.radius_selector_fragment);

        mZIPCodeEntryFragment = (ZIPCodeEntryFragment)getSupportFragmentManager().findFragmentById(R.id.zipcode_entry_fragment);

        keyWords = (EditText)findViewById(R.id.keyword_entry);

        // This button's enabled state will be manipulated by the ZIPCodeEntryFragment
        searchButton = (Button)findViewById(R.id.search_button);

        // Stays disabled until the ZIP fragment reports a non-null ZIP.
        searchButton.setEnabled(false);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchCSSDealerSearch();
            }
        });
    }

    private void cssProceed() {
        Intent i = new Intent(this, DealerSearchResultsActivity.class);
        i.putExtra("search", currentSearch);
        startActivity(i);
    }

    private void launchCSSDealerSearch() {
        currentSearch = getCSSDealerSearch();
        // A null request means building it threw. Returning here skips the progress dialog and
        // tracking, so no dialog is left open.
        if (currentSearch == null) {
            return;
        }
        searchRequest = currentSearch.getRequestBuilder().listener(this).errorListener(this).build();

        showNonCancelableProgressDialog(R.string.dialog_title_searching, R.string.dialog_search_dealer_message);

        trackLink(getPageName(), "Search Button");

        KoinJavaComponent.<RequestQueue>get(RequestQueue.class).add(searchRequest);
    }

    private CSSDealerRequest getCSSDealerSearch() {
        CSSDealerRequest request = null;

        try {
            SimpleLogger.log(this, "Re-setting vehicle search id (new search - input)");
            // The previous search id is cleared before each new search; onResponse stores the new
            // one or clears it again on failure.
            MainApplication.setDealerSearchId(null);

            String selectedRadius = mRadiusSelectorFragment.getSelectedRadius();
            // The radius is remembered app-wide even if building the request fails afterwards.
            MainApplication.setLastRadius(selectedRadius);

            String zip = mZIPCodeEntryFragment.getZIP();

            // An offset of 0 asks for results from the start.
            int offset = 0;

            // If no make is selected, this call throws; the catch logs it and the method returns
            // null.
            request = new CSSDealerRequest(referencePicker.getSelectedMake().getId(), selectedRadius, zip, getKeywordString(), offset);
            request.setMakeName(referencePicker.getSelectedMake().getName());
        } catch (Exception e) {
            SimpleLogger.log(this, "getDealerSearch() - Unexpected exception", e);
        }

        return request;
    }

    private String getKeywordString() {
        String keywords = keyWords.getText().toString();

        // An empty box sends null keywords rather than an empty string.
        if (!TextUtils.isEmpty(keywords)) {
            keywords = TextCarsUtils.formatKeywords(keywords);
        } else {
            keywords = null;
        }

        return keywords;
    }

    /**
     * Response handler for dealer search requests.
     */
    @Override
    public void onResponse(JSONObject response) {
        dismissProgressDialog();

        int searchCount;

        try {
            Gson gson = new Gson();
            CustomerSearchResult result = gson.fromJson(response.toString(), CustomerSearchResult.class);

            searchCount = result.getSearchResultCount();
            MainApplication.setDealerSearchId(result.getSearchId());
            CustomerSearchResultBank.setResultFromWidget(result);
        } catch (Exception e) {
            SimpleLogger.log(this, "Error parsing CSS response : " + e.getMessage());
            CustomerSearchResultBank.setResultFromWidget(null);
            MainApplication.setDealerSearchId(null);
            // -1 marks an unreadable response, as distinct from a real count of zero.
            searchCount = -1;
        }

        boolean searchSuccess = true;

        // Error - invalid results count so invalid result
        if (searchCount == -1) {
            searchSuccess = false;
        } else {
            // Zero dealers found shows a notice and keeps the user on this screen with the button
            // enabled again; any positive count moves on to the results.
            if (searchCount == 0) {
                MaterialDialog.Builder builder = Dialogs.INSTANCE.getErrorBuilder(this);
                builder.title(R.string.dialog_search_no_dealer_result_title);
                builder.content(R.string.dialog_search_no_dealer_result_message);
                builder.positiveText(R.string.ok);
                builder.show();

                searchButton.setEnabled(true);
            } else {
                cssProceed();
            }
        }

        if (!searchSuccess) {
            // Parse failures go through the shared error handling as a ParseError; this class's
            // onErrorResponse also re-enables the button.
            onErrorResponse(new ParseError());
            searchButton.setEnabled(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent lets onResume read the deep link of the newest Intent.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        OmnitureMap map = OmnitureMap.forAdditionalData();

        // Set deep link data on map if exists
        if (getIntent() != null && getIntent().getData() != null) {
            String action = getIntent().getAction();
            Uri data = getIntent().getData();

            // Only VIEW intents that carry data are recorded as deep links.
            if (Intent.ACTION_VIEW.equals(action)) {
                map.setDeepLink(data);
            }
        }

        trackPageView(getPageName(), map);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Firebase - index the new activity and donate into the search hints.

        // Notify the Indexing API of the new page
        KoinJavaComponent.<FirebaseAppIndex>get(FirebaseAppIndex.class).update(FirebaseUtils.indexablePage(mTitle, mUrl, mDescription));

        // Register the current searchable page with the Firebase API
        KoinJavaComponent.<FirebaseUserActions>get(FirebaseUserActions.class).start(Actions.newView(mTitle, mUrl));

    }

    @Override
    public void onStop() {
        // Remove the page from the search hints
        KoinJavaComponent.<FirebaseUserActions>get(FirebaseUserActions.class).end(Actions.newView(mTitle, mUrl));
        // The Firebase view action is ended before the superclass stops; it uses the same title
        // and URL as the one started in onStart.
        super.onStop();
    }

    @Override
    public void onZIPCodeChangedListener(String zip) {
        if (searchButton != null) {
            // A null ZIP disables searching; any non-null ZIP enables it.
            searchButton.setEnabled(zip != null);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The inherited handling runs first, then the button is re-enabled so the user can retry.
        super.onErrorResponse(error);
        // Enable the search button
        searchButton.setEnabled(true);
    }
}
