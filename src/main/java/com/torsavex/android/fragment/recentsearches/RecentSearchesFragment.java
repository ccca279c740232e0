/*
 * Shows a short list of stored vehicle searches and, when the newest one was made by the user, a
 * medium-rectangle ad targeted to it. If the store is empty, onCreate seeds three popular
 * searches. onResume reloads the three newest rows, picks the section title, rebuilds the adapter
 * and may request an ad. A row tap rebuilds a VehicleSearch from the stored URL and resolves a zip
 * code from the search, the live location, the cache or a dialog, in that order. It then hands off
 * to handleRecentSearchClicked, which tags, tracks and opens the results screen. An ad app event
 * reaches the same method through onRecentAdClickListener, and the shared adController is
 * destroyed and rebuilt on each resume.
 */
package com.torsavex.android.fragment.recentsearches;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.AppEventListener;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.activity.LifestyleActivity;
import com.torsavex.android.activity.VehicleSRPActivity;
import com.torsavex.android.ad.dfp.AdTargetingParam;
import com.torsavex.android.ad.dfp.PublisherAdViewController;
import com.torsavex.android.data.databases.RecentSearchesHelper;
import com.torsavex.android.data.reference.model.MVISObject;
import com.torsavex.android.data.search.recentsearchs.RecentSearchData;
import com.torsavex.android.fragment.CarsFragment;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.request.Search;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.ui.Dialogs;
import com.torsavex.android.ui.TopOfRecyclerViewDivider;
import com.torsavex.android.util.UriUtils;
import com.torsavex.android.util.VehicleSearchSaveHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class RecentSearchesFragment extends CarsFragment implements RecentSearchesClickListener,AdRecentSearchClickListener {

    /**
     * App event name the ad creative must send for its payload to be opened as a search; any other
     * event name is ignored.
     */
    public static final String RECENT_EVENT_AD_KEY = "recentAdClick";
    public RecyclerView mRecyclerView;
    public RecyclerView.Adapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Null until insertAd creates it; onResume destroys and clears it, so each resume builds a
     * fresh controller bound to the current listeners.
     */
    public PublisherAdViewController adController;
    public ViewGroup rootAdContainer;

    public static RecentSearchesFragment newInstance() {
        return new RecentSearchesFragment();
    }

    /**
     * Final step of every tap path, whether from a row or from an ad; a null search is dropped
     * silently. The item's searchType is used as an index into Search.RECENT_SEARCH, so it must be
     * in range.
     */
    public void handleRecentSearchClicked(RecentSearchData item, int position, VehicleSearch search) {
        if (search == null) {
            return;
        }
        // Clears the application-wide vehicle search id before a new results screen is opened.
        MainApplication.setVehicleSearchId(null);
        if (item != null) {
            search.addParameter("searchSource", Search.RECENT_SEARCH[item.searchType]);
        }
        if(search != null) {
            PublisherAdViewController.setMakeModel(search.getMakeDisplay(), search.getModelDisplay());
            if (adController != null) {
                adController.setTargetingParam(AdTargetingParam.STOCK, search.getStockType().toString(), true);
            }
        }
        // Make and model are rebuilt as MVISObjects named from the display values. Their ids are
        // parsed from the mkId and mdId URL parameters, and a missing or non-numeric value just
        // skips setId.
        if (search.hasSingleMake()) {
            MVISObject mvisObject = new MVISObject();
            mvisObject.setName(search.getMakeDisplay());
            try {
                mvisObject.setId(Integer.parseInt(UriUtils.findParamValueFromKey(search.getSearchUrlString(), "mkId")));
            } catch (Exception ignoreme) {
            }
            search.setMake(mvisObject);
        }
        if (search.hasSingleModel()) {
            MVISObject mvisObject = new MVISObject();
            mvisObject.setName(search.getModelDisplay());
            try {
                mvisObject.setId(Integer.parseInt(UriUtils.findParamValueFromKey(search.getSearchUrlString(), "mdId")));
            } catch (Exception ignoreme) {
            }
            search.setModel(mvisObject);
        }
        // Link tracking runs only when the host is LifestyleActivity, and it reads
        // item.searchType.
        if (getCarsFragmentActivity() instanceof LifestyleActivity) {
            LifestyleActivity lifestyleActivity = (LifestyleActivity) getCarsFragmentActivity();
            // searchType 1 is a popular search
            if (item.searchType == 1) {
                // Popular rows are labelled by position: 0 gives "SUV", 1 gives "Sedan", 2 gives
                // "Truck", and any other position falls back to "SUV". The reported index is
                // one-based, so position 1 logs "Pop_Search|2|Sedan".
                String templateName = "SUV";
                if(position == 2)
                    templateName = "Truck";
                else if(position == 1)
                    templateName = "Sedan";
                // Popular search link tracking
                lifestyleActivity.trackLink(lifestyleActivity.getPageName(), "Pop_Search|" + (position + 1) +"|"+ templateName);
            } else {
                // Recent search link tracking
                lifestyleActivity.trackLink(lifestyleActivity.getPageName(), "Rec_Search|" + (position + 1), extraOmnitureTracking(search));
            }
        }
        // The source item travels with the search into the results activity.
        startActivity(VehicleSRPActivity.getStartIntent(getContext(), search, false, null, null, null, item));
    }
    /**
     * Stock type is always added. Make and model names are added when set, and their ids only when
     * non-zero, so an id of 0 is treated as absent and left out.
     */
    private OmnitureMap extraOmnitureTracking (VehicleSearch search) {

        OmnitureMap data = OmnitureMap.forAdditionalData();
        data.setMapValueWithKey(OmnitureMap.omnitureMapKeys.stockSubStock, search.getStockTypeForTracking());
        if (search.getMake() != null) {
            data.setMapValueWithKey(OmnitureMap.omnitureMapKeys.make, search.getMake().getName());
            if (search.getMake().getId() != 0) {
                data.setMapValueWithKey(OmnitureMap.omnitureMapKeys.makeId, "" + search.getMake().getId());
            }
        }
        if (search.getModel() != null) {
            data.setMapValueWithKey(OmnitureMap.omnitureMapKeys.model, search.getModel().getName());
            if (search.getModel().getId() != 0) {
                data.setMapValueWithKey(OmnitureMap.omnitureMapKeys.modelId, "" + search.getModel().getId());
            }
        }

        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecentSearchesHelper recentSearchesHelper = KoinJavaComponent.get(RecentSearchesHelper.class);
        // The seeded rows share radius, sort and page size and differ only in their bsId values.
        // The type 1 marks them as popular, which onResume and handleRecentSearchClicked both
        // check.
        if(recentSearchesHelper.getRowCount() == 0){
            String url = new VehicleSearch().getBaseUrl();
            SimpleLogger.log(this, "RecentSearches Adding popular searches");
            String newUrl = url + "?rd=30&bsId=20217&rn=0&sf1Dir=DESC&sf1Nm=price&rpp=50";
            recentSearchesHelper.addSearch(newUrl, 1, null);

            newUrl = url +"?rd=30&bsId=20211&rn=0&sf1Dir=DESC&sf1Nm=price&rpp=50";
            recentSearchesHelper.addSearch(newUrl, 1, null);

            newUrl = url +"?rd=30&bsId=20218&bsId=20209&bsId=20210&rn=0&sf1Dir=DESC&sf1Nm=price&rpp=50";
            recentSearchesHelper.addSearch(newUrl, 1, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_searches, container, false);
        Context context = view.getContext();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_recent_searches_list);
        // Nested scrolling is off so the list scrolls with its parent, and fixed size is off
        // because the row count changes on every resume.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // One decoration draws dividers between rows and the other draws one above the first row.
        DividerItemDecoration ddd = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(ddd);
        mRecyclerView.addItemDecoration(new TopOfRecyclerViewDivider(context, DividerItemDecoration.VERTICAL));
        SimpleLogger.log(this, "RecentSearches Fragment onCreateView");
        // Outer ad container; only the ad listener makes it visible, after a successful load.
        rootAdContainer = (ViewGroup) view.findViewById(R.id.recent_root_ad_container);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adController != null) {
            adController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden until a new ad loads. The old controller is destroyed and cleared here so
        // insertAd creates a new one.
        rootAdContainer.setVisibility(View.GONE);
        if (adController != null) {
            adController.destroy();
            adController = null;
        }
        // Only the three newest rows are shown. A null list leaves the previous adapter and title
        // untouched.
        ArrayList<RecentSearchData> lastSevenList = RecentSearchesHelper.getInstance(getContext()).getLatestList(3);
        if (lastSevenList != null) {
            TextView tv = (TextView) getView().findViewById(R.id.tv_recent_searches_section_title);
            // The first row decides the screen. A positive searchType (a seeded popular row) gives
            // the popular title and no ad; otherwise the recent title is used and an ad is
            // targeted to that newest search.
            if (!lastSevenList.isEmpty() && lastSevenList.get(0).searchType > 0) {
                tv.setText(R.string.recent_searches_section_title_popular);
            } else {
                tv.setText(R.string.recent_searches_section_title);
                if (!lastSevenList.isEmpty()) {
                    insertAd(getView(), lastSevenList.get(0));
                }
            }
            mAdapter = new RecentSearchesAdapter(getActivity(), lastSevenList, this);
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Releases the ad here, while onPause only pauses it.
        if (adController != null) {
            adController.destroy();
        }
    }

    /**
     * The fragment tag is used as the ad content URL. The stored URL's query goes through the same
     * conversion as a row tap, so targeting uses the converted make, model and stock type. A
     * controller is made only when none exists, which holds after onResume clears it.
     */
    private void insertAd(final View view, final RecentSearchData recentSearch) {
        final String contentUrl = getTag();
        ViewGroup adContainer = (ViewGroup) view.findViewById(R.id.recent_ad_container);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                SimpleLogger.log(this, "RecentSearches Fragment failed load ad with error code=" + i);
                rootAdContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                rootAdContainer.setVisibility(View.VISIBLE);
            }
        };
        Uri uri = Uri.parse(recentSearch.searchUrl);

        VehicleSearch basicVehicleSearch = new VehicleSearch(uri.getQuery());
        final VehicleSearch search = new VehicleSearchSaveHelper().convert(basicVehicleSearch, true);

        AppEventListener appEventListener = new AppEventListener() {
            public void onAppEvent(
                    final String eventName, final String eventAdUrl) {
                // The payload is parsed as JSON into a search with a radius of "30". The zip comes
                // from the saved search, or from the current location when the search has none.
                if (eventName.equals(RECENT_EVENT_AD_KEY) && eventAdUrl != null) {
                    VehicleSearch otoURlAdquery;
                    String tgZip;
                    if (search.getZip() != null) {
                        tgZip = search.getZip();
                    } else
                        tgZip = LocationController.getZIP();
                    // buildVehicleSearch returns null on bad JSON, and handleRecentSearchClicked
                    // then does nothing.
                    otoURlAdquery = buildVehicleSearch(eventAdUrl, "30", tgZip);

                    RecentSearchesFragment.this.onRecentAdClickListener(otoURlAdquery);
                }
            }
        };
        if (adController == null) {
            adController = new PublisherAdViewController(getContext(), adContainer, contentUrl, adListener, appEventListener,
                    AdSize.MEDIUM_RECTANGLE);
        }
        PublisherAdViewController.setMakeModel(search.getMakeDisplay(), search.getModelDisplay());
        adController.setTargetingParam(AdTargetingParam.STOCK, search.getStockType().toString(), true);
        adController.requestNewAd();

    }

    /**
     * Returns null when url is not valid JSON; otherwise it passes mileage and zip straight to the
     * VehicleSearch constructor.
     */
    private VehicleSearch buildVehicleSearch(String url, String milage, String zip) {

        JSONObject json = null;
        try {
            json = new JSONObject(url);
        } catch (JSONException e) {
            return null;
        }

        return new VehicleSearch(json, milage, zip, null);
    }

    @Override
    public void onRecentAdClickListener(VehicleSearch adQued) {
        // Needs at least one stored row. The newest row becomes the source item, and the click is
        // reported as position 4, so a recent row logs "Rec_Search|5".
        RecentSearchData recentSearch = RecentSearchesHelper.getInstance(getContext()).getLatestList(3).get(0);
        handleRecentSearchClicked(recentSearch, 4, adQued);
    }

    @Override
    public void onRecentSearchItemClicked(final RecentSearchData recentSearch, final int position) {
        Uri uri = Uri.parse(recentSearch.searchUrl);
        VehicleSearch query = new VehicleSearch(uri.getQuery());
        final VehicleSearch search = new VehicleSearchSaveHelper().convert(query, true);
        // Zip sources are tried in order: the search's own zip, the live location, then the cached
        // value. Each value found is written into the search.
        String zipCode = search.getZip();
        if (zipCode == null) {
            zipCode = LocationController.getZIP();
            if (zipCode != null) {
                search.setZip(zipCode);
            }
        }
        if (zipCode == null) {
            zipCode = LocationController.getCachedZIP();
            if (zipCode != null) {
                search.setZip(zipCode);
            }
        }
        // With no zip anywhere, the user must enter exactly five digits, and empty input is not
        // allowed. The value is set on the search, cached for later taps and given to ad targeting
        // before the click continues.
        if (zipCode == null) {
            MaterialDialog.Builder builder = Dialogs.INSTANCE.getWarningBuilder(getActivity());
            builder.title(R.string.dialog_zipcode_title);
            builder.content(R.string.dialog_zipcode_comment);
            builder.inputRange(5, 5);
            builder.inputType(InputType.TYPE_CLASS_NUMBER);
            builder.input(getString(R.string.dialog_zipcode_hint), getString(R.string.dialog_zipcode_hint_default), false, new MaterialDialog.InputCallback() {
                @Override
                public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
                    search.setZip(charSequence.toString());
                    LocationController.setCachedZIP(charSequence.toString());
                    PublisherAdViewController.setZipCode(charSequence.toString());
                    handleRecentSearchClicked(recentSearch, position, search);
                }
            });
            builder.positiveText("OK");
            builder.show();
        } else {
            handleRecentSearchClicked(recentSearch, position, search);
        }
    }
}
