package com.torsavex.android.common.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.data.search.vehicle.FilterRefinementAdapter;
import com.torsavex.android.common.data.search.vehicle.model.Refinement;
import com.torsavex.android.common.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.request.custom.VehicleSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick values for one refinement category. It writes them into the search's
 * sanitized map and restarts the results screen with the updated filter.
 */
public class RefinementActivity extends CarsFragmentActivity {

    // final String variables for intent keys
    public static final String REF_CAT = "refCategory";
    public static final String SEARCH = "search";
    public static final String ALTERED_KEYWORDS = "keywordsChanged";
    /**
     * Same value as REF_CAT, so both constants name the same extra.
     */
    public static final String REF_CAT_KEY = "refCategory";
    public static final String MULTIPLE = "allowMultiple";

    // Keys are refinement category names, values are the selected refinement values.
    private Map<String,List<String>> sanitizedParamterMap;
    private List<String> paramList;
    private ListView list;
    private RefinementCategory category;
    private ArrayList<Refinement> refinementList;
    private boolean allowMultiple;

    private String singleModelName;
    private String singleMakeName;

    private String searchPageName;
    private VehicleSearch vsearch;
    private boolean keywordsChanged;
    private boolean hideRefinementCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_search_filter_refine);

        // Both extras are required; a null category or search throws in the lines below.
        category = getIntent().getParcelableExtra(REF_CAT);
        vsearch = getIntent().getParcelableExtra(SEARCH);
        keywordsChanged = getIntent().getBooleanExtra(ALTERED_KEYWORDS, false);

        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle(String.format("Refine : %s", category.getDisplayName()));

        searchPageName = getIntent().getStringExtra("searchPageName");

        // Edits go straight into this map, which is later handed back through setFilter().
        sanitizedParamterMap = vsearch.getSanitizedMap();

        // Holds the values the user selected from the list.
        paramList = new ArrayList<String>();

        // Do not show the refinement count if keywords are included in search request.
        hideRefinementCount = keywordsChanged;

        // For category, get all possible refinement choices and see whether the list allows multiple selection or not
        // (single selection is the default).
        allowMultiple = category.getAllowMultiple();
        refinementList = category.getRefinements();
        list = (ListView) findViewById(android.R.id.list);

    }

    /**
     * Get the ListView of refinement choices.
     */
    private ListView getListView() {

        return list;

    }

    @Override
    protected void onResume() {

        super.onResume();

        Refinement[] filterOptions;

        // With no refinements, no adapter or listeners are set and the list stays empty.
        if (refinementList.size() > 0) {

            filterOptions = new Refinement[refinementList.size()];

            refinementList.toArray(filterOptions);

            // Handle multiple choices separately from single selection
            if (allowMultiple) {

                getListView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

                list.setAdapter(new FilterRefinementAdapter(this, R.layout.listrow_refinement_select_multichoice, filterOptions, hideRefinementCount));

                // These refinements allow multiple choices so we want to show the done button when it's time to proceed with selection
                Button doneButton = (Button) findViewById(R.id.filter_refine_done_button);
                doneButton.setVisibility(View.VISIBLE);
                doneButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        handleRefinementParameterMap(sanitizedParamterMap);

                    }
                });

            }
            else {

                getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

                list.setAdapter(new FilterRefinementAdapter(this, R.layout.listrow_refinement_select_singlechoice, filterOptions, hideRefinementCount));

                // For the radius category ("rd"), the current radius is checked in advance. An
                // unknown or absent radius gives index -1.
                if (category.getName().equals("rd")) {
                    getListView().setItemChecked(getRadiusIndex(getIntent().getStringExtra("currentRadius")), true);
                }

            }

            // In single-choice mode each tap runs the search at once through processMap(). In
            // multiple mode it only rebuilds the selection until Done is pressed.
            getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Only track and persist if the item in question is checked.
                    if (getListView().getCheckedItemPositions().get(position)) {

                        // Log the filter selection event
                        Refinement item = (Refinement) (getListView().getItemAtPosition(position));
                        trackCustomLink(item.getDisplayName());

                        // Persist the user's search preference if they navigate home without executing a search
                        if (category.getName().equals("rd")) {

                            SharedPreferences.Editor ed = getSharedPreferences().edit();
                            // The position in the radius array is stored, not the radius value.
                            ed.putInt("com.torsavex.vehicle.search.vehicle.search.radius", getRadiusIndex(item.getValue()));
                            ed.commit();

                        }

                    }

                    processMap();

                }
            });

        }

    }

    /**
     * Sets parameter subset using getListView().getCheckedItemPositions()
     */
    public void processMap() {

        // Clear parameter list
        paramList.clear();

        // Loop through every item in list view
        for (int count = 0; count < getListView().getCount(); count++) {

            // Determine if they are checked or not
            if (getListView().getCheckedItemPositions().get(count)) {

                // Collect the value of each checked refinement
                Refinement ref = (Refinement) getListView().getItemAtPosition(count);

                paramList.add(ref.getValue());

                // On the first checked make the size is 1, so its name is set. Any further checked
                // make switches it to "All Makes", and the ad controller is updated on each pass.
                if (category.getName().equals("mkId")) {
                    switch (paramList.size()) {
                        case 1:
                            singleMakeName = ref.getDisplayName();
                            break;
                        default:
                            singleMakeName = "All Makes";
                            break;
                    }

                    AdController.setMake(singleMakeName);
                }

                if (category.getName().equals("mdId")) {
                    // Use the model's display name if 1 item is on the list, otherwise "All Models".
                    switch (paramList.size()) {
                        case 1:
                            singleModelName = ref.getDisplayName() ;
                            break;
                        default:
                            singleModelName = "All Models";
                            break;
                    }

                    AdController.setModel(singleModelName);
                }

            }

        }

        // The category entry is replaced with the current selection, which is an empty list when
        // nothing is checked.
        sanitizedParamterMap.remove(category.getName());
        sanitizedParamterMap.put(category.getName(), paramList);

        if (!allowMultiple) {

            handleRefinementParameterMap(sanitizedParamterMap);

        }

    }

    @Override
    public String getPageName() {

        // Without a search page name, a category shown as "Make" gives "Search/Filter/Make".
        return (searchPageName != null ? searchPageName + "/" + category.getDisplayName() : "Search/Filter/" + category.getDisplayName());

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        trackCustomLink("Back");

    }

    /**
     * The search id is cleared so the new results get a fresh one. CLEAR_TOP finishes the
     * activities above an existing results activity, including this one.
     */
    public void handleRefinementParameterMap(Map<String, List<String>> map) {
        // Apply the collected refinements to the search and run it.

        // Reset the vehicle search id.
        CarsLogger.logIds(this, "Re-setting vehicle search id (Filter)");
        MainApplication.setVehicleSearchId(null);

        trackCustomLink("Search");

        // Set the filter
        vsearch.setFilter(map);

        // Clear the back stack and start a new search
        Intent filterSearch = new Intent(getApplicationContext(), VehicleSearchResultsActivity.class);
        filterSearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        filterSearch.putExtra(SEARCH, vsearch);
        startActivity(filterSearch);

    }

    /**
     * Return a list of strings that describe the search radius options
     */
    private List<String> getRadiusList() {

        return Arrays.asList(getResources().getStringArray(R.array.search_radius_refinements));

    }

    /**
     * Get the search radius index that corresponds to the current search radius
     */
    private int getRadiusIndex(String radius) {

        // Returns the position of the radius text in the radius array, or -1 when it is null or
        // not listed. The value 100000 is matched to the "All" entry.
        if (radius == null)
            return -1;

        return radius.equals(String.valueOf(100000)) ? getRadiusList().indexOf("All") : getRadiusList().indexOf(radius);

    }

}
