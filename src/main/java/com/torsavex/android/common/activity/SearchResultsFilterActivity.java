/*
 * Builds a filter screen for a vehicle search from the search and filter categories in its launch
 * intent, then relaunches the results screen with an edited parameter map. onCreate reads the
 * VehicleSearch and splits the parcelled categories into applied breadcrumbs and available
 * refinements. It then builds rows in a fixed order: breadcrumbs, radius, refinements, keywords,
 * on/off switches, clear-all. The search's sanitized parameter map is shared mutable state: each
 * row, switch and keyword handler edits it in place and passes it to
 * launchSearchWithNewUriParameterMap or handleFilterCategory. binaryMap is filled by the
 * breadcrumb and refinement passes, so the switches must be built after both.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.data.reference.ReferenceDataHelper;
import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.FilterCategory;
import com.torsavex.android.data.search.vehicle.model.Refinement;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.common.tracking.omniture.CustomLinkIntent;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.util.FilterCategoryConverter;
import com.torsavex.android.util.FilterHolder;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.widget.ExpandableHeightGridView;
import com.torsavex.android.common.widget.backported.Switch;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class SearchResultsFilterActivity extends CarsFragmentActivity {
    /**
     * Intent extra key for the parcelable array of filter categories that onCreate hands to
     * FilterCategoryConverter.
     */
    public static final String FILTER_CAT_KEY = "filterCategories";

    /**
     * Bundle keys under which onSaveInstanceState stores the breadcrumb and refinement category
     * lists.
     */
    public static final String BC_LIST = "bcList";
    public static final String REF_LIST = "refList";

    /**
     * Prefix joined with the vehicle string resource to label an applied cpoId breadcrumb row.
     */
    private static final String CERTIFIED = "Certified ";
    private static final String PRIVATE_SELLERS_DISPLAY = "Private Sellers";
    private static final String CERTIFIED_DISPLAY = "Certified Vehicles";
    private static final String WITH_PHOTOS_SUFFIX = " with Photos";
    /**
     * Intent extra key for the VehicleSearch; onCreate calls getSanitizedMap on it, so the
     * activity needs this extra to start.
     */
    public static final String SEARCH_KEY = "originalSearch";
    /**
     * Seller-type value that the private-sellers switch looks for; only a refinement or breadcrumb
     * with exactly this value feeds its count and its parameter value.
     */
    private static final String PRIVATE_PARTY_CLASSIFIED_ID = "28879";
    /**
     * Photo-category value that the photos switch looks for, matched the same way as the
     * seller-type value.
     */
    private static final String HAS_PHOTOS_ID = "46724";
    private static final String SELLER_TYPE_ID = "slrTypeId";
    private static final String PHOTO_COUNT_ID = "photoId";
    private static final String MILEAGE_ID = "mlgId";
    /**
     * Category names shown as switches instead of rows; initializeBinarySwitches picks each label
     * by position in this array, so index 0 is the certified label, 1 private sellers and 2
     * photos.
     */
    private static final String[] BINARY_CATEGORIES = new String[] {
        "cpoId", SELLER_TYPE_ID, PHOTO_COUNT_ID
    };

    /**
     * Copy of the keyword tokens parsed from an applied "kw" breadcrumb, created at the same time
     * as keywordBufferList.
     */
    private List<String> originalKeywords;

    private VehicleSearch search;
    private FilterHolder holder;

    /**
     * Parameter map taken from the search; handlers mutate it in place and hand it back through
     * setFilter, so edits made by earlier clicks are still present when a later click launches.
     */
    private Map<String, List<String>> sanitizedSearchMap;

    private ArrayList<BreadcrumbCategory> breadcrumbCategoryList;
    private ArrayList<RefinementCategory> refinementCategoryList;

    public static final String SEARCH_PAGE_NAME = "searchPageName";

    private String searchPageName;
    /**
     * TreeMap treats keys that compare equal as the same key, so with this name comparator a
     * "cpoId" breadcrumb and a "cpoId" refinement share one binaryMap slot and produce one switch.
     */
    Comparator<FilterCategory> secondComparator = new Comparator<FilterCategory>() {
        @Override
        public int compare(FilterCategory first, FilterCategory second) {
            return (first.getName().compareTo(second.getName()));
        }
    };
    /**
     * Maps each switch category to BREADCRUMB (already applied) or FILTER (available); sorted by
     * name, so switches appear in the order cpoId, photoId, slrTypeId.
     */
    private SortedMap<FilterCategory, String> binaryMap = Collections
            .synchronizedSortedMap(new TreeMap<FilterCategory, String>(
                    secondComparator));

    /**
     * Current keyword tokens; updateKeywordsInMap joins them into the "kw" parameter, and the
     * keyword grid adapter uses this list as its backing data.
     */
    private List<String> keywordBufferList;
    private ArrayAdapter<String> keywordAdapter;

    /**
     * Sent to the refinement screen as the keywordsChanged extra when a refinement row is opened.
     */
    private boolean keyWordsAreAltered;
    /**
     * Label text of each switch, counts included, stored in the same order the switches are built.
     */
    private String[] originalBinaryLabels;

    /**
     * Shared layout params for breadcrumb, radius and refinement rows; onCreate gives them
     * 10-pixel top and bottom margins before any row is added.
     */
    private LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Values stored in binaryMap: BREADCRUMB makes a switch start checked, FILTER makes it start
     * unchecked.
     */
    public static final String BREADCRUMB = "bc";
    public static final String FILTER = "filt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_search_filter);
        params.setMargins(0, 10, 0, 10);

        // The search must be read before anything else, because the sanitized map and the radius
        // row both come from it.
        search = (VehicleSearch) getIntent().getParcelableExtra(
                SEARCH_KEY);

        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle(R.string.refine_search_results);

        Parcelable[] categories = getIntent().getParcelableArrayExtra(
                FILTER_CAT_KEY);
        // Splits the parcelled categories into the breadcrumb list (applied filters) and
        // refinement list (filters that can still be added).
        holder = FilterCategoryConverter.getFilterHolder(categories);

        sanitizedSearchMap = search.getSanitizedMap();

        breadcrumbCategoryList = holder.getBreadcrumbCategoryList();
        refinementCategoryList = holder.getRefinementCategoryList();

        searchPageName = getIntent().getStringExtra(SEARCH_PAGE_NAME);

        LinearLayout bcContainer = (LinearLayout) findViewById(R.id.bc_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Breadcrumbs go first: they record applied switch categories as BREADCRUMB, and
        // iterateRefinements only adds FILTER for names not yet in binaryMap, so an applied state
        // is never overwritten.
        iterateBreadcrumbs(bcContainer, inflater);

        // A placeholder "None" row with its check hidden is added when no breadcrumb row was
        // created, which also happens when the only breadcrumb is "kw", since keywords are skipped
        // as rows.
        if (bcContainer.getChildCount() == 0) {
            View breadcrumbView = inflater.inflate(
                    R.layout.breadcrumb_filter_layout, null);
            TextView bcCategory = (TextView) breadcrumbView
                    .findViewById(R.id.bc_category);
            bcCategory.setText("None");
            CheckedTextView bcItem = (CheckedTextView) breadcrumbView
                    .findViewById(R.id.bc_check);
            bcItem.setVisibility(View.INVISIBLE);
            bcContainer.addView(breadcrumbView);
        }

        addRadiusFilter(inflater);

        iterateRefinements(inflater);
        initializeKeywordSection();
        // Switches are built after both category passes because binaryMap is only complete at that
        // point.
        initializeBinarySwitches(inflater);
        initializeClearAll();
    }

    /**
     * Adds a Radius row showing the current radius; tapping it opens the refinement screen with a
     * radius category built locally instead of one from the intent.
     */
    private void addRadiusFilter(LayoutInflater inflater) {
        findViewById(R.id.radius_heading).setVisibility(View.VISIBLE);
        LinearLayout radiusContainer = (LinearLayout) findViewById(R.id.radius_container);

        LinearLayout radiusView = (LinearLayout) inflater.inflate(
                R.layout.refinement_filter_layout, null);
        TextView refCategory = (TextView) radiusView.findViewById(R.id.ref_category);

        refCategory.setText("Radius");

        TextView refItem = (TextView) radiusView.findViewById(R.id.ref_item);
        // 100000 is the value getRadiusRefinementCategory gives to "All", so that radius shows the
        // all-miles text; any other value, e.g. "50", shows as "50" plus the distance unit.
        if (search.getRadius().equals(String.valueOf(100000))) {
            refItem.setText(getString(R.string.search_radius_all_miles));
        } else {
            refItem.setText(search.getRadius() + " " + getString(R.string.search_radius_distance_unit));
        }

        radiusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View refinementView) {

                final RefinementCategory radius = getRadiusRefinementCategory(search.getRadius());

                // The radius path always passes true as keywordsModified, unlike the refinement
                // rows.
                handleFilterCategory(radius, sanitizedSearchMap, true);
            }
        });

        radiusContainer.addView(radiusView, params);
        radiusContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Wires Clear All to relaunch the search with a fresh map that keeps only the location, stock
     * type, radius and certified parameters.
     */
    private void initializeClearAll() {
        Button clearBtn = (Button) findViewById(R.id.filter_clear_all);
        clearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // "zc", "stkTyp" and "rd" are copied unconditionally, so a key missing from the
                // old map is stored with a null value.
                Map<String, List<String>> tabulaRasa = new HashMap<String, List<String>>();
                tabulaRasa.put("zc", sanitizedSearchMap.get("zc"));
                tabulaRasa.put("stkTyp",
                        sanitizedSearchMap.get("stkTyp"));
                tabulaRasa.put("rd", sanitizedSearchMap.get("rd"));

                // Certified keys are kept only when present, so Clear All leaves a certified
                // filter in place instead of removing it.
                if (sanitizedSearchMap.containsKey("cpo")) {
                    tabulaRasa.put("cpo",
                            sanitizedSearchMap.get("cpo"));
                }
                if (sanitizedSearchMap.containsKey("cpoId")) {
                    tabulaRasa.put("cpoId",
                            sanitizedSearchMap.get("cpoId"));
                }
                // "bsId" survives only when the domain is not "cars", the app has body styles and
                // the key is already set.
                if (!MainApplication.getDomain().equals("cars") && MainApplication.hasBodyStyles()
                        && sanitizedSearchMap.containsKey("bsId")) {
                    tabulaRasa.put("bsId", sanitizedSearchMap
                            .get("bsId"));
                }

                // The tracking intent is started before the relaunch so the click is reported from
                // this page's name.
                startService(new CustomLinkIntent(getApplicationContext(), getPageName() + "/" + "Clear All",
                        "Search"));
                launchSearchWithNewUriParameterMap(tabulaRasa);
            }
        });
    }

    /**
     * Creates one switch row per binaryMap entry, in name order; nothing is shown when no switch
     * category was found in either list.
     */
    private void initializeBinarySwitches(LayoutInflater inflater) {
        if (binaryMap.size() > 0) {
            findViewById(R.id.toggle_section).setVisibility(View.VISIBLE);

            LinearLayout toggleContainer = (LinearLayout) findViewById(R.id.toggle_container);
            // on create, need to hold on to original strings
            if (originalBinaryLabels == null) {
                // The label array is sized only on the first call; j indexes it in the same order
                // the map is iterated.
                originalBinaryLabels = new String[binaryMap.size()];
            }
            int j = 0;
            for (FilterCategory fc : binaryMap.keySet()) {

                View binaryView = inflater.inflate(R.layout.binary_filter_layout, null);
                TextView label = (TextView) binaryView.findViewById(R.id.bin_category);
                // Labels come from fixed text chosen by the category's position in
                // BINARY_CATEGORIES; any other name falls back to the category's display name.
                if (fc.getName().equals(BINARY_CATEGORIES[0])) {
                    label.setText(CERTIFIED_DISPLAY);
                } else if (fc.getName().equals(BINARY_CATEGORIES[1])) {
                    label.setText(PRIVATE_SELLERS_DISPLAY);
                } else if (fc.getName().equals(BINARY_CATEGORIES[2])) {
                    label.setText(getResources().getString(R.string.fav_btn_vehicle) + WITH_PHOTOS_SUFFIX);
                } else {
                    label.setText(fc.getDisplayName());
                }
                // Only available refinements show a count. For seller type the count comes from
                // the refinement whose value matches the private-party ID, with the last match
                // winning; for the others it comes from the first refinement, e.g. "Private
                // Sellers (12)".
                if (fc instanceof RefinementCategory) {
                    Refinement ref = null;
                    if (fc.getName().equals(SELLER_TYPE_ID)) {
                        for (Refinement r : ((RefinementCategory) fc).getRefinements()) {
                            if (r.getValue().equals(PRIVATE_PARTY_CLASSIFIED_ID)) {
                                ref = r;
                            }
                        }
                    } else {
                        ref = ((RefinementCategory) fc).getRefinements().get(0);
                    }
                    if (ref != null) {
                        label.setText(label.getText() + " (" + ref.getCount() + ")");
                    }
                }
                // Stored after the count is appended, so the saved label is the full text shown.
                originalBinaryLabels[j] = label.getText().toString();
                Switch binSwitch = (Switch) binaryView.findViewById(R.id.bin_switch);
                // The category is kept as the switch tag so the shared change listener can rebuild
                // the parameter value from it.
                binSwitch.setTag(fc);

                // The initial state is set before the change listener is attached, so building the
                // screen does not launch a search.
                if (binaryMap.get(fc).equals(BREADCRUMB)) {
                    binSwitch.setChecked(true);
                } else {
                    binSwitch.setChecked(false);
                }

                // Tapping anywhere on the row flips the switch, which then fires the change
                // listener below.
                binaryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View binaryView) {
                        Switch binSwitch = (Switch) binaryView.findViewById(R.id.bin_switch);
                        binSwitch.setChecked(!binSwitch.isChecked());
                    }
                });

                binSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
                        // Rebuilds the parameter value from the tagged category: cpoId takes the
                        // value of its first breadcrumb or refinement, while seller type and
                        // photos take only the entries whose value matches their fixed ID, so the
                        // list can come out empty.
                        FilterCategory fc = (FilterCategory) switchView.getTag();
                        String key = fc.getName();
                        List<String> val = new ArrayList<String>();
                        if (fc.getName().equals("cpoId")) {
                            if (fc instanceof BreadcrumbCategory) {
                                Breadcrumb bc = ((BreadcrumbCategory) fc).getBreadcrumbList().get(0);
                                val.add(bc.getValue());
                            } else {
                                Refinement r = ((RefinementCategory) fc).getRefinements().get(0);
                                val.add(r.getValue());
                            }
                        } else if (fc.getName().equals(SELLER_TYPE_ID)) {
                            if (fc instanceof BreadcrumbCategory) {
                                for (Breadcrumb bc : ((BreadcrumbCategory) fc).getBreadcrumbList()) {
                                    if (bc.getValue().equals(PRIVATE_PARTY_CLASSIFIED_ID)) {
                                        val.add(bc.getValue());
                                    }

                                }
                            } else {
                                for (Refinement r : ((RefinementCategory) fc).getRefinements()) {
                                    if (r.getValue().equals(PRIVATE_PARTY_CLASSIFIED_ID)) {
                                        val.add(r.getValue());
                                    }
                                }
                            }
                        } else if (fc.getName().equals(PHOTO_COUNT_ID)) {
                            if (fc instanceof BreadcrumbCategory) {
                                for (Breadcrumb bc : ((BreadcrumbCategory) fc).getBreadcrumbList()) {
                                    if (bc.getValue().equals(HAS_PHOTOS_ID)) {
                                        val.add(bc.getValue());
                                    }
                                }
                            } else {
                                for (Refinement r : ((RefinementCategory) fc).getRefinements()) {
                                    if (r.getValue().equals(HAS_PHOTOS_ID)) {
                                        val.add(r.getValue());
                                    }
                                }
                            }
                        }
                        // Checking writes the key; unchecking removes it, and for cpoId also
                        // removes "cpo" so no certified parameter is left in the map.
                        if (isChecked) {
                            sanitizedSearchMap.put(key, val);
                        } else {
                            sanitizedSearchMap.remove(key);
                            if (fc.getName().equals("cpoId")) {
                                sanitizedSearchMap.remove("cpo");
                            }
                        }
                        startService(new CustomLinkIntent(getApplicationContext(), getPageName() + "/"
                                + fc.getDisplayName(), "Search"));
                        // Every switch change relaunches the results at once with the edited map.
                        launchSearchWithNewUriParameterMap(sanitizedSearchMap);
                    }
                });
                toggleContainer.addView(binaryView);
                j++;
            }
        }
    }

    /**
     * Sets up the keyword entry field, the add button and the grid of current keywords, where
     * tapping a keyword removes it and relaunches the search.
     */
    private void initializeKeywordSection() {
        final EditText keywordEntry = (EditText) findViewById(R.id.filter_keyword_entry);
        keywordEntry.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
                // The entry text uses size 14 while empty and 16 once something is typed.
                if (text.length() == 0) {
                    keywordEntry.setTextSize(14);
                } else {
                    keywordEntry.setTextSize(16);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        final Button addKeywordButton = (Button) findViewById(R.id.add_keyword_button);
        final ExpandableHeightGridView keywordGrid = (ExpandableHeightGridView) findViewById(R.id.keyword_grid);
        keywordGrid.setExpanded(true);

        keywordGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {
                // The adapter was built over keywordBufferList, so removing from the adapter also
                // removes from that list, which updateKeywordsInMap then reads.
                String gone = keywordAdapter.getItem(position);
                keywordAdapter.remove(gone);

                keywordAdapter.notifyDataSetInvalidated();
                // The grid is hidden once the last keyword is gone; updateKeywordsInMap then drops
                // "kw" and "kwm" from the map.
                if (keywordAdapter.getCount() == 0) {
                    keywordGrid.setVisibility(View.GONE);
                }
                updateKeywordsInMap();
                CustomLinkIntent keywordReport = new CustomLinkIntent(getApplicationContext(), getPageName()
                        + "/Keywords/Remove", "Search");
                // The keyword extra is attached only when a "kw" value remains after the removal.
                if (sanitizedSearchMap.containsKey("kw")
                        && sanitizedSearchMap.get("kw").get(0) != null) {
                    keywordReport.putExtra(OmnitureService.extras.keyWords.name(), sanitizedSearchMap.get(
                            "kw").get(0));
                }
                startService(keywordReport);
                launchSearchWithNewUriParameterMap(sanitizedSearchMap);
            }

        });

        addKeywordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty or only whitespace is rejected with a dialog and the field
                // is cleared instead of searching.
                if (!TextUtils.isEmpty(keywordEntry.getText())
                        && keywordEntry.getText().toString().trim().length() != 0) {

                    // New tokens are appended to existing keywords; when there are none yet the
                    // list is replaced by the parsed tokens.
                    if (keywordBufferList != null && keywordBufferList.size() > 0) {
                        keywordBufferList.addAll(StringUtils
                                .getKeyWordList(StringUtils
                                        .formatKeywords(keywordEntry.getText().toString().trim())));

                    } else {
                        keywordBufferList = StringUtils.getKeyWordList(StringUtils
                                .formatKeywords(keywordEntry.getText().toString().trim()));
                    }

                    updateKeywordsInMap();
                    CustomLinkIntent keywordReport = new CustomLinkIntent(getApplicationContext(), getPageName()
                            + "/Keywords/Add", "Search");
                    // Reads the joined keyword string that updateKeywordsInMap has just written to
                    // "kw".
                    keywordReport.putExtra(OmnitureService.extras.keyWords.name(), sanitizedSearchMap.get(
                            "kw").get(0));
                    startService(keywordReport);

                    launchSearchWithNewUriParameterMap(sanitizedSearchMap);

                } else {
                    showDialogFragment(DialogFragmentFactory.getGenericErrorDialog(
                            R.string.dialog_filter_title, R.string.dialog_filter_message, null), "EmptyKeywordsTag");

                    keywordEntry.setText(null);
                }
            }
        });

        // The grid only gets an adapter when keywords already exist at build time, i.e. when
        // iterateBreadcrumbs parsed an applied "kw" breadcrumb earlier in onCreate.
        if (keywordBufferList != null && keywordBufferList.size() > 0) {
            if (keywordGrid.getAdapter() == null) {
                keywordAdapter = new ArrayAdapter<String>(this, R.layout.keyword_grid_item, keywordBufferList);
                keywordGrid.setAdapter(keywordAdapter);
            }
            keywordGrid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the available refinements as tappable rows that open the refinement screen, leaving
     * out switch categories and the mileage category on new-vehicle searches.
     */
    private void iterateRefinements(LayoutInflater inflater) {
        if (refinementCategoryList.size() > 0) {
            // Binary categories become switches rather than rows, so they are recorded in
            // binaryMap with FILTER unless already applied, and left out of this list.
            final ArrayList<RefinementCategory> displayedInList = new ArrayList<RefinementCategory>();
            for (RefinementCategory r : refinementCategoryList) {
                boolean inList = true;
                for (String bl : BINARY_CATEGORIES) {
                    if (r.getName().equals(bl)) {
                        inList = false;
                        if (!binaryMap.containsKey(r)) {
                            binaryMap.put(r, FILTER);
                        }
                    }
                    // no mileage filter is offered for new-vehicle searches
                    if (r.getName().equals(MILEAGE_ID) && isNewSearchFilter())
                        inList = false;
                }
                if (inList) {
                    displayedInList.add(r);
                }
            }
            // Each row is tagged with its index in displayedInList, and the shared click handler
            // uses that tag to find the category again.
            for (int count = 0; count < displayedInList.size(); count++) {
                // The available-filters heading is made visible only when at least one row is
                // created.
                View availableFilters = findViewById(R.id.available_filters);
                availableFilters.setVisibility(View.VISIBLE);
                LinearLayout refContainer = (LinearLayout) findViewById(R.id.refinement_container);
                final RefinementCategory rcc = displayedInList.get(count);
                LinearLayout refinementView = (LinearLayout) inflater.inflate(
                        R.layout.refinement_filter_layout, null);
                TextView refCategory = (TextView) refinementView.findViewById(R.id.ref_category);
                refCategory.setText(rcc.getDisplayName());
                refinementView.setTag(Integer.valueOf(count));
                refinementView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View refinementView) {
                        int itemNumber = Integer.parseInt(refinementView.getTag()
                                .toString());
                        // Keywords are written to the map first so the search passed to the
                        // refinement screen carries the current keyword list.
                        updateKeywordsInMap();

                        RefinementCategory cat = displayedInList.get(itemNumber);
                        handleFilterCategory(cat, sanitizedSearchMap, keyWordsAreAltered);
                    }
                });
                refContainer.addView(refinementView, params);
            }
        }
    }

    /**
     * Adds one row per applied breadcrumb, formatting range categories as text and giving each row
     * a click handler that unchecks or rechecks that filter and relaunches the search.
     */
    private void iterateBreadcrumbs(LinearLayout bcContainer, LayoutInflater inflater) {
        if (breadcrumbCategoryList.size() > 0) {
            final ArrayList<BreadcrumbCategory> displayedInList = new ArrayList<BreadcrumbCategory>();
            for (BreadcrumbCategory r : breadcrumbCategoryList) {
                boolean inList = true;
                // Switch categories are recorded as BREADCRUMB and still kept in the row list, so
                // an applied switch also appears as an "On" row here.
                for (String bl : BINARY_CATEGORIES) {
                    if (r.getName().equals(bl)) {
                        inList = true;
                        binaryMap.put(r, BREADCRUMB);
                    }
                }
                // When the affiliate name resource equals "putcandr", the "bsId" category gets no
                // rows.
                if (getResources().getString(R.string.affiliatename).equals("putcandr")) {
                    if (r.getName().equals("bsId")) {
                        inList = false;
                    }
                }

                if (inList) {
                    displayedInList.add(r);
                }
            }
            if (displayedInList.size() > 0) {
                for (BreadcrumbCategory bcc : displayedInList) {

                    // A category with several breadcrumbs, e.g. two makes, produces one row per
                    // breadcrumb under the same heading.
                    for (Breadcrumb b : bcc.getBreadcrumbList()) {

                        View breadcrumbView = inflater.inflate(
                                R.layout.breadcrumb_filter_layout, null);
                        TextView bcCategory = (TextView) breadcrumbView
                                .findViewById(R.id.bc_category);
                        bcCategory.setText(bcc.getDisplayName());
                        TextView bcItem = (TextView) breadcrumbView.findViewById(R.id.bc_item);

                        // Keywords replace keywordBufferList with the tokens of the first
                        // breadcrumb's display name and skip the row; they are shown in the
                        // keyword grid instead.
                        if (bcc.getName().equals("kw")) {

                            if (keywordBufferList == null) {
                                keywordBufferList = new ArrayList<String>();
                                originalKeywords = new ArrayList<String>();
                            }

                            keywordBufferList = StringUtils
                                    .getKeyWordList(bcc.getBreadcrumbList()
                                            .get(0).getDisplayName());
                            originalKeywords.addAll(keywordBufferList);
                            // keywords are shown in the keyword grid, not as a breadcrumb row
                            continue;
                        } else if (bcc.getName().startsWith("pseudo")) {
                            String min = null;
                            String max = null;
                            if (b.getDisplayName() != null
                                    && !b.getDisplayName().startsWith("no_min")) {
                                min = b.getDisplayName();
                            }
                            if (b.getValue() != null
                                    && !b.getValue().startsWith("no_max")) {
                                max = b.getValue();
                            }
                            String formattedMin = null;
                            String formattedMax = null;
                            // Integer.parseInt throws NumberFormatException for null and
                            // non-numeric text, so an open or non-numeric bound keeps its
                            // formatted value null and its raw text is used.
                            try {
                                formattedMax = NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(max));
                            } catch (NumberFormatException nfe) {
                                // nothing to do for us here
                            }
                            try {
                                formattedMin = NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(min));
                            } catch (NumberFormatException nfe) {
                                // nothing to do for us here
                            }

                            // Grouping is skipped for Year, e.g. a max of 25000 becomes "25,000"
                            // for Price or Mileage but a year value is shown as written.
                            if (formattedMax != null && !bcc.getDisplayName().equals("Year")) {
                                max = formattedMax;
                            }
                            if (formattedMin != null && !bcc.getDisplayName().equals("Year")) {
                                min = formattedMin;
                            }

                            // With only a max, Price 25000 reads "Under $25,000", Year reads
                            // "Older than" and others "Below"; with only a min the words are "Over
                            // $", "Newer than" and "Above".
                            if (min == null && max != null) {
                                if (bcc.getDisplayName().equals("Price")) {
                                    bcItem.setText(String.format("Under $%s", max));
                                } else if (bcc.getDisplayName().equals("Year")) {
                                    bcItem.setText(String
                                            .format("Older than %s",
                                                    max));
                                } else {
                                    bcItem.setText(String
                                            .format("Below %s",
                                                    max));
                                }
                            } else if (min != null && max == null) {
                                if (bcc.getDisplayName().equals("Price")) {
                                    bcItem.setText(String.format("Over $%s", min));
                                } else if (bcc.getDisplayName().equals("Year")) {
                                    bcItem.setText(String
                                            .format("Newer than %s",
                                                    min));
                                } else {
                                    bcItem.setText(String
                                            .format("Above %s",
                                                    min));
                                }
                            } else if (min != null && max != null) {
                                if (bcc.getDisplayName().equals("Price")) {
                                    bcItem.setText(String
                                            .format("$%s - $%s", min, max));
                                } else {
                                    bcItem.setText(String
                                            .format("%s - %s",
                                                    min, max));
                                }
                            }

                        } else if (bcc.getName().equalsIgnoreCase("cpoId")) {
                            bcCategory.setText(CERTIFIED + getResources().getString(R.string.fav_btn_vehicle));
                            bcItem.setText("On");
                        } else if (bcc.getName().equalsIgnoreCase(PHOTO_COUNT_ID)) {
                            bcCategory.setText(getResources().getString(R.string.fav_btn_vehicle)
                                    + WITH_PHOTOS_SUFFIX);
                            bcItem.setText("On");
                        } else if (bcc.getName().equalsIgnoreCase(SELLER_TYPE_ID)) {
                            bcCategory.setText(PRIVATE_SELLERS_DISPLAY);
                            bcItem.setText("On");
                        } else {
                            bcItem.setText(b.getDisplayName());
                        }
                        // The breadcrumb goes on the item view and the category on the row so the
                        // shared listener can recover both.
                        bcItem.setTag(b);
                        breadcrumbView.setTag(bcc);

                        breadcrumbView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View breadcrumbView) {
                                CheckedTextView check = (CheckedTextView) breadcrumbView
                                        .findViewById(R.id.bc_check);
                                // The check mark is flipped first and the new state decides
                                // whether the value is added back or removed.
                                check.setChecked(!check.isChecked());
                                BreadcrumbCategory selectedCat = (BreadcrumbCategory)
                                        breadcrumbView.getTag();
                                TextView bcItem = (TextView) breadcrumbView
                                        .findViewById(R.id.bc_item);
                                Breadcrumb selectedBC = (Breadcrumb) bcItem.getTag();
                                if (check.isChecked()) {
                                    // Adding back appends to the list already stored under the
                                    // category name.
                                    List<String> currentList = sanitizedSearchMap
                                            .get(selectedCat.getName());
                                    currentList.add(selectedBC.getValue());
                                } else {
                                    try {
                                        // cpoId removes both certified keys; range categories
                                        // remove both bound keys, e.g. "pseudoPrice" removes
                                        // "prMx" and "prMn".
                                        if (selectedCat.getName().equals("cpoId")) {
                                            sanitizedSearchMap.remove("cpoId");
                                            sanitizedSearchMap.remove("cpo");
                                        } else if (selectedCat.getName().startsWith(
                                                "pseudo")) {
                                            if (selectedCat.getName().equals("pseudoPrice")) {
                                                sanitizedSearchMap.remove("prMx");
                                                sanitizedSearchMap.remove("prMn");
                                            } else if (selectedCat.getName().equals("pseudoYear")) {
                                                sanitizedSearchMap.remove("yrMx");
                                                sanitizedSearchMap.remove("yrMn");
                                            } else if (selectedCat.getName().equals("pseudoMileage")) {
                                                sanitizedSearchMap.remove("mlgMx");
                                                sanitizedSearchMap.remove("mlgMn");
                                            }
                                        } else {
                                            // Other categories remove only this breadcrumb's
                                            // value, then the ad controller is updated from the
                                            // make and model ids that remain.
                                            List<String> currentList = sanitizedSearchMap
                                                    .get(selectedCat.getName());
                                            currentList.remove(selectedBC.getValue());

                                            notifyAdController();
                                        }
                                    } catch (NullPointerException npe) {
                                        npe.printStackTrace();
                                    }
                                }
                                launchSearchWithNewUriParameterMap(sanitizedSearchMap);
                            }
                        });

                        bcContainer.addView(breadcrumbView, params);
                    }
                }
            }
        }
    }

    @Override
    public String getPageName() {
        // Appends "/Filter" to the page name from the intent, or uses "Search/Filter" when none
        // was given.
        return this.searchPageName != null ? searchPageName + "/Filter" : "Search/Filter";
    }

    /**
     * Opens RefinementActivity for one category, passing the search with the current map, this
     * page's name and the keyword flag.
     */
    public void handleFilterCategory(RefinementCategory cat, Map<String, List<String>> sanitized,
            boolean keywordsModified) {
        // The map is written into the search before it is put in the intent, so the refinement
        // screen starts from the edits made here.
        search.setFilter(sanitized);
        Intent refineIntent = new Intent(this,
                com.torsavex.android.activity.RefinementActivity.class);
        refineIntent.putExtra("refCategory", cat);
        refineIntent.putExtra("search", search);
        refineIntent.putExtra(SEARCH_PAGE_NAME, getPageName());
        refineIntent.putExtra("keywordsChanged", keywordsModified);
        // Only the radius category also receives the current radius.
        if (cat.getName().equals("rd")) {

            refineIntent.putExtra("currentRadius", search.getRadius());
        }

        startActivity(refineIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Writes the map into the search and opens the results screen with it, resetting the stored
     * vehicle search id to null first.
     */
    public void launchSearchWithNewUriParameterMap(Map<String, List<String>> map) {
        search.setFilter(map);
        CarsLogger.logIds(this, "Re-setting vehicle search id (Filter)");
        MainApplication.setVehicleSearchId(null);
        Intent filterSearch = new Intent(getApplicationContext(),
                com.torsavex.android.common.activity.VehicleSearchResultsActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing results activity in the task is brought
        // forward and the activities above it, this one included, are finished.
        filterSearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        filterSearch.putExtra("search", search);

        startActivity(filterSearch);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back click is tracked after the default handling has run.
        trackCustomLink("Back");
    }

    private boolean isNewSearchFilter() {
        // True only when "stkTyp" is present and its first value is "N"; used to hide the mileage
        // refinement.
        return sanitizedSearchMap.containsKey("stkTyp")
                && sanitizedSearchMap.get("stkTyp").get(0)
                        .equals("N");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(BC_LIST, breadcrumbCategoryList);
        outState.putParcelableArrayList(REF_LIST, refinementCategoryList);
    }

    /**
     * Rebuilds "kw" from keywordBufferList: both keyword keys are removed, then put back only when
     * the joined string is non-empty, with "kwm" set to "ALL". A null list leaves the map
     * unchanged.
     */
    private void updateKeywordsInMap() {
        if (keywordBufferList != null) {
            List<String> kwparam = new ArrayList<String>();
            kwparam.add(StringUtils.formatKeywordList(keywordBufferList));

            sanitizedSearchMap.remove("kw");
            sanitizedSearchMap.remove("kwm");

            if (!TextUtils.isEmpty(kwparam.get(0))) {
                sanitizedSearchMap.put("kw", kwparam);
                sanitizedSearchMap.put("kwm",
                        Arrays.asList(new String[] {"ALL"}));
            }
        }
    }

    // Helpers that read make/model selections for the ad controller.

    private List<String> getMakeBreadcrumbs() {
        return (sanitizedSearchMap.get("mkId"));
    }

    private List<String> getModelBreadcrumbs() {
        return (sanitizedSearchMap.get("mdId"));
    }

    /**
     * Returns the make name when exactly one make id is selected; with no make list at all it
     * looks the make up from a single selected model, otherwise it returns null.
     */
    private String getSingleMakeName() {
        String mk = null;
        if (getMakeBreadcrumbs() != null) {
            if (getMakeBreadcrumbs().size() == 1) {
                ReferenceDataHelper refHelper = new ReferenceDataHelper(this);
                mk = refHelper.findMakeNameFromMakeId(getMakeBreadcrumbs().get(0));
            }
        } else if (getSingleModelName() != null) {
            ReferenceDataHelper refHelper = new ReferenceDataHelper(this);
            mk = refHelper.findMakeNameFromModelId(getModelBreadcrumbs().get(0));
        }
        return mk;
    }

    /**
     * Returns the model name only when exactly one model id is selected.
     */
    private String getSingleModelName() {
        String md = null;
        if (getModelBreadcrumbs() != null) {
            if (getModelBreadcrumbs().size() == 1) {
                ReferenceDataHelper refHelper = new ReferenceDataHelper(this);
                md = refHelper.findModelNameFromModelId(getModelBreadcrumbs().get(0));
            }
        }
        return md;
    }

    /**
     * Tells AdController the single make and model, using "All Models" when no single model is
     * selected and "All Makes"/"All Models" when no single make is found.
     */
    private void notifyAdController() {
        if (getSingleMakeName() != null) {
            if (getSingleModelName() != null) {
                AdController.setMakeandModel(getSingleMakeName(), getSingleModelName());
            } else {
                AdController.setMakeandModel(getSingleMakeName(), "All Models");
            }
        } else {
            AdController.setMakeandModel("All Makes", "All Models");
        }
    }

    /**
     * Builds a single-choice "rd" category from the radius string array, one refinement per entry
     * labelled with the distance unit and with an empty count; "All" gets the value 100000, which
     * addRadiusFilter recognises as the all-miles radius.
     */
    private RefinementCategory getRadiusRefinementCategory(String currentRadius) {
        RefinementCategory radiusCategory = new RefinementCategory();
        radiusCategory.setRefinements(new ArrayList<Refinement>());
        radiusCategory.setAllowMultiple(false);
        radiusCategory.setName("rd");
        radiusCategory.setDisplayName("Radius");
        String[] radiusValues = getResources().getStringArray(R.array.search_radius_refinements);
        String unit = getString(R.string.search_radius_distance_unit);
        for (String value : radiusValues) {
            Refinement ref = new Refinement();
            ref.setDisplayName(value + " " + unit);
            ref.setCount("");
            ref.setQueryStringAddition("rd" + "=" + value);
            if (value.equals("All")) {
                ref.setValue(String.valueOf(100000));
            } else {
                ref.setValue(value);
            }
            radiusCategory.getRefinements().add(ref);
        }
        return radiusCategory;
    }
}
