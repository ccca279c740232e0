/*
 * Shows a three-step how-it-works page built from the "howItWorksData" string array extra and
 * tracks it under the page name extra. The activity finishes at once when the array is missing. It
 * then shows only the children of the click container whose tag matches the page name, so one
 * layout serves both the appraisals FAQ and the listings FAQ.
 */
package com.torsavex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;

public class SellTradeHowItWorksActivity extends CarsFragmentActivity {
    
    /**
     * These values are both analytics page names and the switch keys that choose which tagged
     * block is shown.
     */
    public static final String PAGE_NAME_FAQ_APPRAISALS = "Sell/FAQ/Dealer Appraisals";
    
    public static final String PAGE_NAME_FAQ_CARS_ADS = "Sell/FAQ/Vehiclemarket.example Ads";
    
    public static final String PAGE_NAME_INTENT_KEY = "pageName";
    
    public String pageName;
    
    public String getPageName() {
        return pageName;
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_how_it_works);
        useBackButtonInToolbar();
        
        // The array is read by position: the heading at index 0, then title and subtitle pairs at
        // indexes 1–2, 3–4 and 5–6.
        String[] howItWorksData = getIntent().getStringArrayExtra("howItWorksData");
        pageName = getIntent().getStringExtra(PAGE_NAME_INTENT_KEY);
        if (howItWorksData == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.how_it_works_heading)).setText(howItWorksData[0]);
        ((TextView) findViewById(R.id.item_one)).setText(howItWorksData[1]);
        ((TextView) findViewById(R.id.item_one_sub)).setText(howItWorksData[2]);
        ((TextView) findViewById(R.id.item_two)).setText(howItWorksData[3]);
        ((TextView) findViewById(R.id.item_two_sub)).setText(howItWorksData[4]);
        ((TextView) findViewById(R.id.item_three)).setText(howItWorksData[5]);
        ((TextView) findViewById(R.id.item_three_sub)).setText(howItWorksData[6]);
        // "Get started" goes back to the previous screen, which for the appraisals FAQ is the ZIP
        // and radius form.
        findViewById(R.id.btn_action_appraisal_get_started).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        findViewById(R.id.btn_action_cars_listings_visit_full_site).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackLink(getPageName(), "Visit Full Site");
                attemptToViewExternalUrl(SellTradeCarsAdsActivity.CARS_URL);
            }
        });
        LinearLayout layout = (LinearLayout) findViewById(R.id.how_it_works_click_container);
        
        String tag = null; 
        
        // Each page name maps to one tag string, and only children carrying that tag stay visible.
        switch (pageName) {
            case PAGE_NAME_FAQ_APPRAISALS:
                tag = getString(R.string.how_it_works_appraisal_tag);
                break;
            case PAGE_NAME_FAQ_CARS_ADS:
                tag = getString(R.string.how_it_works_cars_listings_tag);
                break;
        }
        // Show only the children tagged for the current page
        for (int i = 0; i < layout.getChildCount(); i++) {
            View item = layout.getChildAt(i);
            if (item != null) {
                // Comparing from the tag string means a child with no tag is hidden.
                if (tag.equals(item.getTag())) {
                    item.setVisibility(View.VISIBLE);
                } else {
                    item.setVisibility(View.GONE);
                }
            }
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume under the page name taken from the intent.
        trackPageView(getPageName());
    }
}
