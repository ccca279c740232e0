/*
 * Shows a disclaimer text passed in the "disclaimerText" intent extra under a titled navigation
 * bar, and reports a fixed page name.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.navigation.NavigatorBar;

public class VehicleDisclaimerActivity extends CarsFragmentActivity
{
    private String disclaimerText = null;
    private TextView disclaimerLabel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_disclaimer);

        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_vehicle_disclaimer);
        navBar.setTitleSize(20);

        // The text comes only from the intent extra. Nothing is written to the saved state, so
        // recreation depends on the intent being redelivered.
        disclaimerText = getIntent().getStringExtra("disclaimerText");        
        disclaimerLabel = (TextView)findViewById(R.id.disclaimer_label);
        disclaimerLabel.setText(disclaimerText);

    }

    @Override
    public String getPageName()
    {
        return "Vehicle Disclaimer";
    }

}
