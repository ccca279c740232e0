/*
 * Shows the sell-or-trade menu and turns each of its three rows into a link. Every tap first logs
 * a tracked link under this screen's page name, then starts the matching screen. A page view is
 * tracked on every resume.
 */
package com.torsavex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torsavex.android.R;

public class SellTradeIndexActivity extends CarsFragmentActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_sell_trade_index);

    findViewById(R.id.get_appraisals_row).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        trackLink(getPageName(), "Schedule Dealer Appraisals");
        Intent getAppraisalsIntent = new Intent(getApplicationContext(), SellTradeGetAppraisalsActivity.class);
        startActivity(getAppraisalsIntent);
      }
    });

    findViewById(R.id.cars_ads_row).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        trackLink(getPageName(), "Cars.com Ads");
        Intent carsAdsIntent = new Intent(getApplicationContext(), SellTradeCarsAdsActivity.class);
        startActivity(carsAdsIntent);
      }
    });

    findViewById(R.id.trade_in_value_row).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        trackLink(getPageName(), "Calculate Trade-in Value");
        Intent calculatorIntent = new Intent(SellTradeIndexActivity.this, CalculatorActivity.class);
        // Sets the action to "tradein" so the calculator screen starts with that mode. The other
        // two rows start their screens with no action set.
        calculatorIntent.setAction("tradein");
        startActivity(calculatorIntent);
      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();
    trackPageView(getPageName());
  }

  public String getPageName() {
    return getString(R.string.omniture_pagename_activity_sell_trade_index);
  }

}
