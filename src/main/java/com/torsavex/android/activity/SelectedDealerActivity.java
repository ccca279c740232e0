/*
 * Lists the dealers passed in under "selectedDealers" and lets the user remove them. The remaining
 * list goes back to the caller as RESULT_OK when the user leaves with back. Each resume logs an
 * impression for every listed dealer, then a page view. Removing the last dealer triggers the same
 * back path, so the caller gets an empty list.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.iss.model.PageType;

import java.util.ArrayList;

public class SelectedDealerActivity extends CarsFragmentActivity {

    public ListView list;
    public ArrayList<CSSDealer> selectedList;

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_selected_dealer);
    }
    // /////////////////////////////////////////////////////////
    // Lifecycle methods
    // /////////////////////////////////////////////////////////

    @Override
    public void onBackPressed() {
        // Attaching the result here means both a back press and the removal of the last dealer
        // return the current list.
        Intent broadcastIntent = new Intent();
        broadcastIntent.putParcelableArrayListExtra("selectedDealers", selectedList);
        setResult(Activity.RESULT_OK, broadcastIntent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_dealers);
        useBackButtonInToolbar();

        list = (ListView) findViewById(android.R.id.list);

        // This same list object is given to the adapter, so removals below are what the list view
        // shows after a refresh.
        selectedList = getIntent().getParcelableArrayListExtra("selectedDealers");

        SelectedDealerAdapter adapter = new SelectedDealerAdapter(this, R.layout.listrow_sell_trade_search_result, selectedList);
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        for (final CSSDealer dealer : selectedList) {
            KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logImpression(dealer.getPartyId(), MainApplication.getDealerSearchId(), PageType.SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID.getId());
        }

        trackPageView(getPageName());
    }

    /**
     * Expects a view whose tag is the Integer row position, as the adapter sets on each row's
     * delete control.
     */
    public void unselectDealer(View view) {
        trackLink(getPageName(), "Remove Dealer");

        // Unboxing to int makes remove take an index rather than an object; later rows shift down
        // and are rebound with new tags by notifyDataSetChanged.
        int pos = (Integer) view.getTag();
        selectedList.remove(pos);
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();

        if (selectedList.size() == 0) {
            onBackPressed();
        }
    }
}
