/*
 * Collects a make, model and year through a ResearchInput fragment and starts a research search
 * for them. The activity observes the fragment's valid-entry LiveData and enables the search
 * button only while that value is true. A tap logs and tracks the chosen make and model and
 * derives a stock-type search value from the year's name. It then hands the ids and that value to
 * a new ResearchClient, which launches the search.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import com.torsavex.android.R;
import com.torsavex.android.data.research.client.ResearchClient;
import com.torsavex.android.koin.interfaces.ApptentiveInterface;
import com.torsavex.android.mvis.dropdowndata.ResearchInput;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.utils.TextCarsUtils;

public class ResearchInputActivity extends CarsFragmentActivity implements Observer<Boolean> {

    public ResearchInput referencePicker;

    public Button searchButton;
    public ApptentiveInterface apptentiveInterface = KoinJavaComponent.get(ApptentiveInterface.class);

    public ResearchClient researchClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_input);
        addDefaultAdController(R.string.ad_unit_research_input);
        referencePicker = (ResearchInput) getSupportFragmentManager().findFragmentById(R.id.reference_vehicle_picker);
        // Observing with the activity as lifecycle owner ties the subscription to this screen;
        // each new value arrives in onChanged.
        referencePicker.getValidEntry().observe(this, this);

        searchButton = (Button) findViewById(R.id.btn_search);
        searchButton.setVisibility(View.VISIBLE);

        // Starts disabled and is enabled only from onChanged.
        searchButton.setEnabled(false);
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The button only becomes enabled once onChanged receives true, so these getters
                // run after the picker has reported a valid entry.
                SimpleLogger.log(this, String.format("searchButton.click - make %s model %s year %s", referencePicker.getSelectedMake().getId(), referencePicker.getSelectedModel().getId(), referencePicker.getSelectedYear().getId()));

                OmnitureMap data = OmnitureMap.forAdditionalData().setMakeAndModel(referencePicker.getSelectedMake().getName(), referencePicker.getSelectedModel().getName());
                trackLink(getPageName(), "Search", data);

                String year = TextCarsUtils.getStockTypeSearch(referencePicker.getSelectedYear().getName());
                // A fresh client is built on every tap and kept in the field, replacing any
                // earlier one.
                researchClient = new ResearchClient(ResearchInputActivity.this, referencePicker.getSelectedMake().getId(), referencePicker.getSelectedModel().getId(), referencePicker.getSelectedYear().getId(), year, getPageName());
                researchClient.launchResearchSearch();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView(getPageName());

        apptentiveInterface.engage(ResearchInputActivity.this, "page_research_input");
    }

    public String getPageName() {
        return getString(R.string.omniture_pagename_activity_research_input);
    }

    @Override
    public void onChanged(Boolean isvalid) {
        // A null value counts as invalid and disables the button.
        searchButton.setEnabled(isvalid != null && isvalid);
    }
}
