/*
 * Edits the ZIP code and search radius of a vehicle search. onCreate takes the search from the
 * intent, presets the radius selector and the ZIP fragment from it, and starts with Done disabled.
 * The ZIP fragment's callback enables or disables Done. Done writes the ZIP and radius back,
 * re-applies the sanitized map as the filter, and returns the search as RESULT_OK. onPause hides
 * the soft keyboard.
 */
package com.torsavex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.torsavex.android.R;
import com.torsavex.android.location.ZIPCodeEntryFragment;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.widget.RadiusSelectorFragment;

import java.util.Arrays;
import java.util.List;

public class RefinementLocationActivity extends CarsFragmentActivity implements
ZIPCodeEntryFragment.OnZIPCodeChangedListener {
    public ZIPCodeEntryFragment mZIPCodeEntryFragment;
    public RadiusSelectorFragment mRadiusSelectorFragment;
    public Button doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_search_filter_location_refine);

        final VehicleSearch vsearch = getIntent().getParcelableExtra(
                "search");

        mRadiusSelectorFragment = (RadiusSelectorFragment) getSupportFragmentManager()
                .findFragmentById(R.id.radius_selector_fragment);
        final List<String> refinementValues = Arrays.asList(getResources().getStringArray(
                R.array.search_radius_refinements));
        // Radius "100000" selects the last entry of the radius array; any other value selects its
        // own index, or -1 when it is not in the array.
        if (String.valueOf(100000).equals(vsearch.getRadius())) {
            mRadiusSelectorFragment.setSelection(refinementValues.size() - 1);
        }
        else {
            mRadiusSelectorFragment.setSelection(refinementValues.indexOf(vsearch.getRadius()));
        }

        mZIPCodeEntryFragment = (ZIPCodeEntryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.zipcode_entry_fragment);

        mZIPCodeEntryFragment.setZip(vsearch.getZip());

        doneButton = (Button) findViewById(R.id.filter_location_refine_done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set some data
                vsearch.setZip(mZIPCodeEntryFragment.getZIP());
                vsearch.setRadius(mRadiusSelectorFragment.getSelectedRadius());
                // Re-applies the search's sanitized map as its filter after the ZIP and radius
                // have been updated on it.
                vsearch.setFilter(vsearch.getSanitizedMap());

                final Intent i = new Intent();
                i.putExtra("search", vsearch);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        // Stays disabled until the ZIP fragment reports through onZIPCodeChangedListener.
        doneButton.setEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // getCurrentFocus can return null when no view has focus; any exception here is swallowed
        // so that pausing carries on.
        try {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        catch (final Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView(getPageName());
    }

    public String getPageName() {
        return "Refine Search/Location";
    }

    @Override
    public void onZIPCodeChangedListener(String invalidZIPCode) {
        if (doneButton != null) {
            doneButton.setEnabled(invalidZIPCode != null);
        }
    }
}
