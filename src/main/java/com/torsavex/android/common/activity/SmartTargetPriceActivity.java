/*
 * Shows the smart target price screen. It sets the layout and a navigation bar with a 16-size
 * title from resources, and it reports a fixed analytics page path.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.os.Bundle;

import com.torsavex.android.R;
import com.torsavex.android.common.navigation.NavigatorBar;

public class SmartTargetPriceActivity extends CarsFragmentActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_target);
        navBar = new NavigatorBar(this);
        navBar.setTitleSize(16);
        navBar.setTitle(R.string.title_smart_target_price);
    }

    @Override
    public String getPageName()
    {
        // A fixed path that places this page under the new-search vehicle and style details flow
        // for tracking.
        return "Search/New Search/Vehicle Details/Style Details/Smart Target Price";
    }
}
