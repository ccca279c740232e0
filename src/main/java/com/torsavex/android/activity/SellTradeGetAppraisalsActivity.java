/*
 * Collects a ZIP code and a radius and starts the sell-and-trade dealer search. The search button
 * is enabled only through onZIPCodeChangedListener when the ZIP fragment reports a non-null ZIP.
 * onResume disables the button again, so after returning to this screen it stays off until a new
 * ZIP callback arrives. A search builds a SellAndTradeDealerRequest from the fragments' values and
 * passes it as the "search" extra to SellAndTradeSearchResultsActivity.
 */
package com.torsavex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.location.ZIPCodeEntryFragment;
import com.torsavex.android.volley.requestbuilder.dealersearch.SellAndTradeDealerRequest;
import com.torsavex.android.widget.RadiusSelectorFragment;

import me.drakeet.support.toast.ToastCompat;

/**
 * {@link android.app.Activity} for choosing a ZIP code and radius to search for dealers offering appraisals
 *
 */
public class SellTradeGetAppraisalsActivity extends CarsFragmentActivity implements ZIPCodeEntryFragment.OnZIPCodeChangedListener {

    /**
     * Both fragments are found by ID in the inflated layout, so they exist only after
     * setContentView in onCreate.
     */
    public RadiusSelectorFragment mRadiusSelectorFragment;

    public ZIPCodeEntryFragment mZIPCodeEntryFragment;
    public Button search;

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_sell_trade_get_appraisals);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_appraisals);

        mZIPCodeEntryFragment = (ZIPCodeEntryFragment) getSupportFragmentManager().findFragmentById(R.id.zipcode_entry_fragment);
        mRadiusSelectorFragment = (RadiusSelectorFragment) getSupportFragmentManager().findFragmentById(R.id.radius_selector_fragment);

        search = (Button) findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so that a second tap cannot start another results screen.
                search.setEnabled(false);
                ToastCompat.makeText(SellTradeGetAppraisalsActivity.this, "Searching...", Toast.LENGTH_SHORT).show();
                String zipCode = mZIPCodeEntryFragment.getZIP();
                // The results screen stores a new search ID only when results exist, so clearing
                // it here keeps an earlier search's ID from outliving a search with no results.
                MainApplication.setDealerSearchId(null);
                trackLink(getPageName(), "Choose Dealers");              
                SellAndTradeDealerRequest request = new SellAndTradeDealerRequest(
                                                                               mRadiusSelectorFragment.getSelectedRadius(),
                                                                               zipCode, 0);
                Intent intent = new Intent(SellTradeGetAppraisalsActivity.this,
                                           SellAndTradeSearchResultsActivity.class);
                intent.putExtra("search", request);
                startActivity(intent);
            }
        });

        TextView howGetAppraisalsWork = (TextView) findViewById(R.id.how_it_works_link);
        howGetAppraisalsWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackLink(getPageName(), "FAQ");
                Intent intent = new Intent(getApplicationContext(), SellTradeHowItWorksActivity.class);
                intent.putExtra("howItWorksData", getResources().getStringArray(R.array.sell_trade_how_it_works_appraisals));
                // The array needs at least seven strings, because SellTradeHowItWorksActivity
                // reads indexes 0 to 6.
                intent.putExtra(SellTradeHowItWorksActivity.PAGE_NAME_INTENT_KEY, SellTradeHowItWorksActivity.PAGE_NAME_FAQ_APPRAISALS);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        search.setEnabled(false);
        trackPageView(getPageName());
    }

    /**
     * The null check covers a callback that arrives before onCreate has looked up the button. A
     * null ZIP disables the search button.
     */
    @Override
    public void onZIPCodeChangedListener(String zipCode) {
        if (null != search) {
            search.setEnabled(null != zipCode);
        }
    }
}
