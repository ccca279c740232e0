/*
 * Lets the user pick values for one refinement category of a vehicle search and returns the
 * updated search to the caller. onCreate reads the category from the intent, falling back to the
 * filter screen's static cache, along with the search and flags, and prepares the refinement list.
 * For the stock-type category it appends an "All" row. onResume builds a multi-choice or
 * single-choice list, and each tap runs processMap, which rebuilds the chosen values into the
 * sanitized parameter map. Single-choice lists apply at once; multi-choice lists wait for the
 * Apply button. Both paths go through handleRefinementParameterMap, which returns the search as
 * RESULT_OK, clears the static cache and finishes.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.torsavex.android.R;
import com.torsavex.android.data.search.vehicle.FilterRefinementAdapter;
import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.tracking.omniture.OmnitureMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Use this class to refine the portion of result attribute map you are concerned with. Possibly Doors, colors,
 * condition, fuel type, etc.
 */
public class RefinementActivity extends CarsFragmentActivity {
    public static final String REF_CAT_KEY = "refCategory";
    public static final String ALTERED_KEYWORDS = "keywordsChanged";
    public static final String AD_SITE_ID = "adSiteId";
    public RefinementCategory category = null;
    public VehicleSearch vsearch;
    public List<String> paramList = null;
    public List<String> mNormFeatures = null;
    /**
     * Filter map taken from the incoming search; processMap writes this category's values into it,
     * and the same map is later handed to setFilter.
     */
    public Map<String, List<String>> sanitizedParamterMap = null;
    public boolean hideRefinementCount;
    /**
     * Copied from the category; it picks checkbox or radio rows and decides whether a tap applies
     * at once or waits for Apply.
     */
    public boolean allowMultiple;
    public ArrayList<Refinement> refinementList;
    public ListView list;
    public OmnitureMap gnSelectionMap;
    public boolean keywordsChanged;
    public String searchPageName;

    private ListView getListView() {
        return list;
    }

    /**
     * Maps a radius value to its position in the radius resource array. "100000" is treated as the
     * "All" entry, and null gives -1, as does any value not in the array; e.g. "100000" returns
     * indexOf("All").
     */
    private int getRadiusIndex(String radius) {
        if (radius == null) {
            return -1;
        }
        else if (radius.equals(String.valueOf(100000))) {
            return getRadiusList().indexOf("All");
        }
        else {
            return getRadiusList().indexOf(radius);
        }
    }

    private List<String> getRadiusList() {
        return Arrays.asList(getResources().getStringArray(R.array.search_radius_refinements));
    }

    public String getPageName() {
        // With no caller-supplied page name, this needs category to be set, since its display name
        // is appended.
        return (searchPageName != null) ? searchPageName : "Refine Search/Filter/" + category.getDisplayName();
    }

    public void handleRefinementParameterMap(Map<String, List<String>> refinementParameterMap) {
        trackLink(getPageName(), "Apply", gnSelectionMap);
        // The whole map becomes the search's filter, so every category in it, not just the edited
        // one, is applied.
        vsearch.setFilter(refinementParameterMap);
        final Intent i = new Intent();
        i.putExtra("search", vsearch);
        setResult(RESULT_OK, i);
        //null this so the next instance, if needed, re-downloads and is fresh.
        VehicleSearchResultsFilterActivity.cats = null;
        finish();
    }

    @Override
    public void onBackPressed() {
        // null this so the user doesn't get stale data. They have hit the back,
        // they probably want new content.
        VehicleSearchResultsFilterActivity.cats = null;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_search_filter_refine);

        // Fall back to the category cached by the filter screen.
        category = getIntent().getParcelableExtra(REF_CAT_KEY);
        if (category == null) {
            category = VehicleSearchResultsFilterActivity.cats;
        }

        vsearch = getIntent().getParcelableExtra("search");
        keywordsChanged = getIntent().getBooleanExtra(ALTERED_KEYWORDS, false);
        getSupportActionBar().setTitle(String.format("Refine : %s", this.category.getDisplayName()));

        searchPageName = getIntent().getStringExtra("searchPageName");
        // The "search" extra must be present; the map is fetched once and shared by processMap and
        // the Apply button.
        sanitizedParamterMap = vsearch.getSanitizedMap();

        // For the feature category, the features already in the search are kept aside so
        // processMap can add them back after the user's picks.
        if (this.category != null && this.category.getName() != null &&
                this.category.getName().equals("normFeatureId")) {
            mNormFeatures = sanitizedParamterMap.get("normFeatureId");
        }

        paramList = new ArrayList<String>();
        // Hide refinement counts when the keywords were altered.
        hideRefinementCount = keywordsChanged;

        allowMultiple = category.getAllowMultiple();

        refinementList = category.getRefinements();
        // The "All" row is appended last with value "0" and a count equal to the sum of the other
        // rows, e.g. rows counting 10 and 5 give "15".
        if (category.getName().equals("stkTypId")) {
            final Refinement all = new Refinement();
            all.setValue("0");
            all.setDisplayName("All");

            int totalCount = 0;
            for (Refinement r : refinementList) {
                totalCount += r.getCountInt();
            }
            all.setCount(totalCount + "");
            refinementList.add(all);
        }

        list = (ListView) findViewById(android.R.id.list);
    }

    @Override
    public void onResume() {
        super.onResume();
        gnSelectionMap = OmnitureMap.forAdditionalData();
        // create an array of refinements
        if (refinementList.size() > 0) {
            // The adapter takes an array, so the list is copied into one of exactly its size.
            Refinement[] refinements = new Refinement[refinementList.size()];
            refinementList.toArray(refinements);

            if (allowMultiple) { // checkbox
                getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                list.setAdapter(new FilterRefinementAdapter(this, R.layout.listrow_refinement_select_multichoice,
                        refinements, hideRefinementCount));

                // until they hit the button, they can choose options.
                final Button done = (Button) findViewById(R.id.filter_refine_apply_button);
                done.setVisibility(View.VISIBLE);
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleRefinementParameterMap(sanitizedParamterMap);
                    }
                });
            } else { // radio button
                getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setAdapter(new FilterRefinementAdapter(this, R.layout.listrow_refinement_select_singlechoice,
                        refinements, hideRefinementCount));
                // For the radius category, the row matching the caller's "currentRadius" extra is
                // checked up front, using the same index mapping as getRadiusIndex.
                if (category.getName().equals("rd")) {
                    getListView().setItemChecked(getRadiusIndex(getIntent().getStringExtra("currentRadius")), true);
                }
            }



            getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only a tap that leaves its row checked saves the radius, and the preference
                    // stores the row's index in the radius array, not the radius value; processMap
                    // still runs for every tap, including unchecks.
                    if (getListView().getCheckedItemPositions().get(position)) {
                        Refinement selected = (Refinement) getListView().getItemAtPosition(position);
                        if (RefinementActivity.this.category.getName().equals("rd")) {
                            // Remember the chosen radius index
                            KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class).edit()
                                    .putInt("com.torsavex.vehicle.search.vehicle.search.radius",
                                    getRadiusIndex(selected.getValue())).apply();
                        }
                    }

                    processMap();
                }
            });

        }
        // The page view is recorded on each resume, even when the refinement list is empty and no
        // list is set up.
        trackPageView(getPageName());
    }

    /**
     * Rebuilds the selection from scratch on each call: it clears paramList and the tracking map,
     * then walks every list position and collects the checked rows.
     */
    public void processMap() {
        paramList.clear();
        gnSelectionMap.clear();
        for (int i = 0; i < getListView().getCount(); i++) {
            if (getListView().getCheckedItemPositions().get(i)) {
                final Refinement selected = (Refinement) getListView().getItemAtPosition(i);
                // For stock type, the display names "Used" and "New" become "U" and "N". Any other
                // checked row, such as the added "All", adds no value, but it still renames the
                // category.
                if (category.getName().equals("stkTypId")) {
                    if (selected.getDisplayName().equals("Used")) {
                        paramList.add("U");
                    } else if (selected.getDisplayName().equals("New")) {
                        paramList.add("N");
                    }
                    // replace stkTypId with stkTyp so we don't get duplicates
                    category.setName("stkTyp");

                }
                else {
                    // Every other category contributes the refinement's own value string.
                    paramList.add(selected.getValue());
                }
                // Tracking gets the lowercased display name of each checked row, including rows
                // that added no value.
                gnSelectionMap.setGNSelection(selected.getDisplayName().toLowerCase());
            }
        }

        // Work around with the fact that normalizedFeatures is not a regular
        // refinement. It contains features
        // that were selected as part of the search form.
        if (mNormFeatures != null && !mNormFeatures.isEmpty()) {
            // The saved features are appended after the picked values, so they stay in the filter
            // whichever rows are checked.
            for (final String s : mNormFeatures) {
                paramList.add(s);
            }
        }

        // traditional method of updating the value of the refinement in the map.
        sanitizedParamterMap.put(category.getName(), paramList);
        // single-choice lists apply the selection immediately
        if (!allowMultiple) {
            handleRefinementParameterMap(sanitizedParamterMap);
        }
    }
}
