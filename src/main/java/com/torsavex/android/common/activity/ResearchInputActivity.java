/*
 * Lets the user pick a make, model and year in a picker fragment and then starts a research search
 * for that selection. Each onResume re-initializes the picker with a handler whose load and
 * selection callbacks re-run validateButtonState, which enables the search button only when all
 * three selections are non-null with non-zero ids. A click builds a ResearchClient from the three
 * ids plus a stock type derived from the year's name, then launches the search. launchSearchResult
 * opens ResearchBrowserActivity with a dashboard and a mode.
 */
package com.torsavex.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.StockType;
import com.torsavex.android.common.ad.SuggestedSearchController;
import com.torsavex.android.common.data.research.client.ResearchClient;
import com.torsavex.android.common.data.research.model.YMMDashboard;
import com.torsavex.android.common.fragment.ReferenceVehiclePickerFragment;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.util.StringUtils;

/**
 * An activity to enable users choosing research make model year
 */
public class ResearchInputActivity extends CarsFragmentActivity {

    /**
     * Picker fragment taken from the layout; the click handler and the three validity checks read
     * their selections from it.
     */
    private ReferenceVehiclePickerFragment referencePicker;
    /**
     * Replaced with a new client on every search click, so it only reflects the latest selection.
     */
    private ResearchClient researchClient;
    private Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_input);
        addDefaultAdController(R.string.ad_unit_research_results);

        navBar = new NavigatorBar(ResearchInputActivity.this, false);
        navBar.setTitle(R.string.title_research_input);

        referencePicker = (ReferenceVehiclePickerFragment) getSupportFragmentManager().findFragmentById(R.id
                .reference_vehicle_picker);
        // The button starts disabled and is only enabled by validateButtonState, after the picker
        // reports a load or a selection change.
        searchButton = (Button) findViewById(R.id.btn_search);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setEnabled(false);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dereferences all three selections, which relies on the button being enabled only
                // when each one is non-null.
                CarsLogger.logInfo(this, String.format("searchButton.click - make %s model %s year %s",
                        referencePicker.getSelectedMake().getId(), referencePicker.getSelectedModel().getId(),
                        referencePicker.getSelectedYear().getId()));

                SuggestedSearchController.notifySearch();
                // The stock type is derived from the year's display name, not from its id.
                String stockType = StringUtils.getStockTypeSearch(referencePicker.getSelectedYear().getName());
                researchClient =
                        new ResearchClient(ResearchInputActivity.this, referencePicker.getSelectedMake().getId(),
                                referencePicker.getSelectedModel().getId(), referencePicker.getSelectedYear().getId(),
                                stockType);
                researchClient.launchResearchSearch();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the picker in step with the activity; onResume initializes it again.
        referencePicker.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the picker is set up again with a fresh handler in
        // make/model/year mode for research stock.
        referencePicker.initPicker(new ReferencePickerHandler(),
                ReferenceVehiclePickerFragment.ReferenceVehiclePickerMode.MAKE_MODEL_YEAR, true, StockType.RESEARCH);
    }

    /**
     * Enables search only when make, model and year all pass their checks; for example, a chosen
     * make and model with a year id of 0 leaves the button disabled.
     */
    private void validateButtonState() {
        if (makeIsGood() && modelIsGood() && yearIsGood()) {
            searchButton.setEnabled(true);
        } else {
            searchButton.setEnabled(false);
        }
    }

    @Override
    public String getPageName() {
        return "Research/Search Widget";
    }

    /**
     * Passes the dashboard and mode under the keys "dashboard" and "mode", which the browser
     * activity must read by the same names.
     */
    public void launchSearchResult(YMMDashboard ymmDashboard, ResearchBrowserActivity.ResearchDashboardMode mode) {
        Intent i = new Intent(this.getApplicationContext(), ResearchBrowserActivity.class);
        i.putExtra("dashboard", ymmDashboard);
        i.putExtra("mode", mode);

        startActivity(i);
    }

    private boolean makeIsGood() {
        // An id of 0 counts as no selection, the same as a null make.
        return referencePicker.getSelectedMake() != null && referencePicker.getSelectedMake().getId() != 0;
    }

    private boolean modelIsGood() {
        return referencePicker.getSelectedModel() != null && referencePicker.getSelectedModel().getId() != 0;
    }

    private boolean yearIsGood() {
        return referencePicker.getSelectedYear() != null && referencePicker.getSelectedYear().getId() != 0;
    }

    /**
     * Bridges picker events to the button state. A failed load does nothing, so the button keeps
     * whatever state it already had.
     */
    private class ReferencePickerHandler implements ReferenceVehiclePickerFragment
            .ReferenceVehiclePickerFragmentHandler {
        @Override
        public void onSelectionChanged() {
            validateButtonState();
        }

        @Override
        public void onLoaded() {
            validateButtonState();
        }

        @Override
        public void onFailedLoad() {}
    }
}
