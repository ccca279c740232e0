/*
 * Screen that sends sellers to the external site's pricing page. The website button opens
 * CARS_URL. The how-it-works link opens SellTradeHowItWorksActivity with the listings FAQ strings
 * and page name. A page view is recorded on every resume.
 */
package com.torsavex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavex.android.R;

public class SellTradeCarsAdsActivity extends CarsFragmentActivity 
{
    /**
     * Also opened by the full-site button in SellTradeHowItWorksActivity.
     */
    public static final String CARS_URL = "https://www.vehiclemarket.example/sell/pricing-and-packages";
    
    public String getPageName() 
    {
        return getString(R.string.omniture_pagename_activity_sell_trade_cars_ads);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_ads);

        findViewById(R.id.website_button).setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                trackLink(getPageName(), "Visit Full Site");
                attemptToViewExternalUrl(CARS_URL);
            }
        });
        ((TextView) findViewById(R.id.tv_siy_how_it_works))
        .setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                trackLink(getPageName(), "FAQ");
                Intent intent = new Intent(getApplicationContext(), SellTradeHowItWorksActivity.class);
                // The array needs at least seven strings, because SellTradeHowItWorksActivity
                // reads indexes 0 to 6. The "pageName" key matches that activity's
                // PAGE_NAME_INTENT_KEY.
                intent.putExtra("howItWorksData", getResources().getStringArray(R.array.sell_trade_how_it_works_cars_listings));
                intent.putExtra("pageName", SellTradeHowItWorksActivity.PAGE_NAME_FAQ_CARS_ADS);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        trackPageView(getPageName());
    }
}
