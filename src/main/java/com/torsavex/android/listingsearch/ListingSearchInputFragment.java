/*
 * Collects search criteria from child fragments (vehicle reference picker, radius, ZIP, price,
 * advanced search), rebuilds a VehicleSearch whenever any of them reports a change, and sends an
 * inventory count request through a Volley queue obtained from Koin. The string response is parsed
 * in onResponse, its breadcrumb and refinement lists go back to the advanced search fragment, and
 * a Resource wrapping an Output is posted to the output LiveData. Parse or network failures post
 * an error Resource instead. When radius, ZIP or stock type is missing, no request is sent and a
 * ZIPCodeRequiredException error is posted. The child fragment fields and their listeners are set
 * in onCreateView, so every change callback relies on that having run first; the fragment also
 * expands and collapses the advanced search panel and tracks that action.
 */
package com.torsavex.android.listingsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.tekle.oss.android.animation.ViewAnimator;

import com.android.volley.VolleyError;
import com.torsavex.android.R;
import com.torsavex.android.StockType;
import com.torsavex.android.activity.LifestyleActivity;
import com.torsavex.android.data.reference.model.MVISObject;
import com.torsavex.android.data.search.vehicle.model.Breadcrumb;
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory;
import com.torsavex.android.data.search.vehicle.model.HyperDriveVehicleSearchResponse;
import com.torsavex.android.data.search.vehicle.model.ListingSearchSRPResponseGsonBuilder;
import com.torsavex.android.data.search.vehicle.model.RefinementCategory;
import com.torsavex.android.location.ZIPCodeEntryFragment;
import com.torsavex.android.mvis.dropdowndata.SpinnerSearchInput;
import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.resource.Resource;
import com.torsavex.android.tracking.omniture.OmnitureMap;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.volley.requestbuilder.listingsearch.InventoryCountRequest;
import com.torsavex.android.widget.RadiusSelectorFragment;
import com.torsavex.android.widget.search.AdvancedSearchListener;
import com.torsavex.android.widget.search.ListingSearchAdvancedSearchFragment;
import com.torsavex.android.widget.search.ListingSearchPriceFragment;

import org.koin.java.KoinJavaComponent;

import java.util.List;
import java.util.Map;

/**
 * Implements the listener interface of each child input plus both Volley callbacks, so one
 * instance can be passed as the success and error listener of every count request.
 */
public class ListingSearchInputFragment extends Fragment
        implements ZIPCodeEntryFragment.OnZIPCodeChangedListener,
        ListingSearchCategorySpinnerSelectorFragment.OnCategoryChangedListener,
        RadiusSelectorFragment.RadiusSelectorFragmentListener,
        ListingSearchPriceFragment.ListingSearchPriceFragmentListener,
        AdvancedSearchListener,
        Response.Listener<String>,
        Response.ErrorListener {
    /**
     * Shared tag that lets each new count request cancel any still queued, so only the request for
     * the latest criteria remains pending.
     */
    public static final String INVENTORY_COUNT_REQUEST_TAG = "inventory_count";

    public SpinnerSearchInput referencePicker;
    public RadiusSelectorFragment mRadiusFragment;
    public ZIPCodeEntryFragment mZIPCodeEntryFragment;
    public ListingSearchPriceFragment mPriceFragment;
    public TextView mResultCountText;
    public ListingSearchAdvancedSearchFragment mAdvancedSearchFragment;
    public TextView mViewMore;
    /**
     * Holds no value until onCreateView sets false; toggleState flips it only once the panel
     * animation ends.
     */
    public MutableLiveData<Boolean> isAdvancedSearchExpanded = new MutableLiveData<>();
    /**
     * Written with postValue so it can be updated from any thread; observers read it through
     * output().
     */
    public MutableLiveData<Resource<Output>> output = new MutableLiveData<>();
    /**
     * Breadcrumbs from the most recent response; getVehicleSearch reads it to build the trim
     * display text.
     */
    public List<BreadcrumbCategory> breadcrumbList;

    /**
     * Requests the inventory count for the search built by {@link #getVehicleSearch()}
     * and publishes the state to {@link #output()}.
     */
    private void getCurrentResults() {
        VehicleSearch vehicleSearch = this.getVehicleSearch();
        if (vehicleSearch != null) {
            // The loading Output carries a null response, so its resultCount is
            // UNDEFINED_RESULT_COUNT (-1) until a response arrives.
            output.postValue(Resource.loading(new Output(vehicleSearch, null)));
            InventoryCountRequest request = new InventoryCountRequest(vehicleSearch);
            Request<String> requestBuilder = request.getRequestBuilder()
                    .listener(this)
                    .errorListener(this)
                    .build();
            requestBuilder.setTag(INVENTORY_COUNT_REQUEST_TAG);
            RequestQueue queue = KoinJavaComponent.<RequestQueue>get(RequestQueue.class);
            // Volley does not deliver responses for cancelled requests, so a slower reply to older
            // criteria cannot overwrite the result of this newer request.
            queue.cancelAll(INVENTORY_COUNT_REQUEST_TAG);
            queue.add(requestBuilder);
        } else {
            // A null search means radius, ZIP or stock type is missing; the same error is posted
            // whichever one it is.
            output.postValue(Resource.error(new ZIPCodeRequiredException()));
        }
    }

    /**
     * Constructs a {@link VehicleSearch} object from inputs located in all various sub-fragments.
     * @return An instance of {@link VehicleSearch} describing the user's selected criteria,
     * or {@code null} if sufficient criteria has not been set.
     */
    private VehicleSearch getVehicleSearch() {
        String radius = mRadiusFragment.getSelectedRadius();
        String zip = mZIPCodeEntryFragment.getZIP();
        StockType stockType = referencePicker.getStockType();
        MVISObject make = referencePicker.getSelectedMake();
        MVISObject model = referencePicker.getSelectedModel();

        // Only radius, ZIP and stock type gate the search; make, model and price may still be
        // null.
        if (!(radius == null || zip == null || stockType == null)) {
            VehicleSearch vs =
                    new VehicleSearch(
                            make,
                            model,
                            referencePicker.getModelIds(),
                            mPriceFragment.getPrice(),
                            radius,
                            stockType,
                            zip,
                            0,
                            null);

            // Each value under each key becomes its own parameter, so a key with two values adds
            // two parameters and a key with an empty list adds none.
            Map<String, List<String>> advancedSearchMap = mAdvancedSearchFragment.getParameterMap();
            for (String key : advancedSearchMap.keySet()) {
                for (String value : advancedSearchMap.get(key)) {
                    vs.addParameter(key, value);
                }
            }
            StringBuilder breadcrumbBuilder = null;
            if (breadcrumbList != null && !breadcrumbList.isEmpty()) {
                for (BreadcrumbCategory category : breadcrumbList) {
                    for (Breadcrumb breadcrumb : category.getBreadcrumbList()) {
                        // Only breadcrumbs in categories named "trId" (any case) count; display
                        // names are joined with ", ", so breadcrumbs LX and EX give "LX, EX".
                        if (category.getName().equalsIgnoreCase("trId")) {
                            if (breadcrumbBuilder == null) {
                                breadcrumbBuilder = new StringBuilder();
                                breadcrumbBuilder.append(breadcrumb.getDisplayName());
                            } else {
                                breadcrumbBuilder.append(", ");
                                breadcrumbBuilder.append(breadcrumb.getDisplayName());
                            }
                        }
                    }
                }
            }

            // With no trim breadcrumbs the trim display is left unset rather than set to an empty
            // string.
            if (breadcrumbBuilder != null) {
                vs.setTrimDisplay(breadcrumbBuilder.toString());
            }
            return vs;
        }
        return null;
    }

    /**
     * Any null in the response chain throws here and is caught in onResponse, which turns it into
     * an error Resource.
     */
    private void handleResponse(HyperDriveVehicleSearchResponse response) {
        List<RefinementCategory> refinementCategories = response.getListings().getResponse()
                .getQueryResults().getRefinementCategories();
        // Stored before getVehicleSearch runs below, so the rebuilt search takes its trim display
        // from this response.
        breadcrumbList = response.getListings().getResponse()
                .getQueryResults().getBreadcrumbCategories();
        mAdvancedSearchFragment.setLists(breadcrumbList, refinementCategories);

        try {
            // The search is rebuilt from the current child inputs instead of reusing the one that
            // was sent; a NullPointerException from that rebuild becomes the generic error.
            output.postValue(Resource.success(new Output(getVehicleSearch(), response)));
        } catch (NullPointerException e) {
            output.postValue(Resource.error(Output.ERROR_TEXT));
        }
    }

    private void toggleState() {
        View container = getView().findViewById(R.id.advanced_search_container);
        // A missing value counts as collapsed; the value is captured as final so the animation
        // listener sees the state from before the toggle.
        final Boolean wasExpanded = isAdvancedSearchExpanded.getValue() == null ?
                false : isAdvancedSearchExpanded.getValue();
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // State and label change only when the animation ends, while the chevron icon
                // below changes at once; after collapsing the label offers more options, and after
                // expanding it offers fewer.
                isAdvancedSearchExpanded.setValue(!wasExpanded);
                mViewMore.setText(wasExpanded ?
                        R.string.vehicle_search_view_more_options
                        : R.string.vehicle_search_view_less_options);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        if (!wasExpanded) {
            ViewAnimator.expand(container, animationListener);
            mViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_chevron_blue_inverted, 0);
        } else {
            ViewAnimator.collapse(container, animationListener);
            mViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_chevron_blue, 0);
        }
        // Tracking happens only when hosted by LifestyleActivity, and the link name describes the
        // action just taken.
        if(getActivity() instanceof LifestyleActivity) {
            LifestyleActivity a = (LifestyleActivity) getActivity();

            if (wasExpanded) {
                a.trackLink(a.getPageName(), "Advanced Search View Less");
            } else {
                a.trackLink(a.getPageName(), "Advanced Search View More");
            }
        }
    }

    /**
     * Exposes the expanded state read-only so observers cannot change it.
     */
    public LiveData<Boolean> advanceSearchExpanded() {
        return isAdvancedSearchExpanded;
    }

    public OmnitureMap getAdvancedSearchTrackingData() {
        return mAdvancedSearchFragment.getTrackingData();
    }

    /**
     * Retrieves the selected price as an appropriately formatted string.
     * @return A {@link String} representing the formatted selected price.
     */
    public String getFormattedPrice() {
        return this.mPriceFragment.getFormattedPrice();
    }

    /**
     * Retrieves the selected price.
     * @return A {@link String} representing the selected price.
     */
    public String getPrice() {
        return this.mPriceFragment.getPrice();
    }

    /**
     * Retrieves the selected radius as a string.
     *
     * @return A {@link String} representing the selected radius.
     */
    public String getRadius() {
        return this.mRadiusFragment.getSelectedRadius();
    }

    /**
     * Retrieves the current selected stock type from the reference picker.
     * @return The currently selected stock type.
     */
    public StockType getStockType() {
        return referencePicker.getStockType();
    }

    /**
     * Retrieves the ZIP code from the ZIP code entry fragment.
     *
     * @return The ZIP code as a {@link String}.
     */
    public String getZIP() {
        return this.mZIPCodeEntryFragment.getZIP();
    }

    @Override
    public void onAdvancedSearchCriteriaChange() {
        getCurrentResults();
    }

    /**
     * Status changes are ignored; only criteria changes trigger a new count request.
     */
    @Override
    public void onAdvancedSearchStatusChange(boolean criteriaChosen) {

    }

    @Override
    public void onCategoryChanged(ListingSearchCategory category) {
        // The advanced search category and the price stock type are updated before the refresh, so
        // the rebuilt search uses them.
        this.mAdvancedSearchFragment.setListingSearchCategory(category);
        this.mPriceFragment.setStockType(referencePicker.getStockType());

        getCurrentResults();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        View v = inflater.inflate(R.layout.fragment_listing_search_input, container, false);
        // Each child fragment must be declared in the layout; a missing one returns null and fails
        // at the following setListener call.
        this.referencePicker =
                (SpinnerSearchInput)getChildFragmentManager().findFragmentById(
                        R.id.reference_vehicle_picker);
        this.referencePicker.setCategoryListener(this);
        this.mRadiusFragment =
                (RadiusSelectorFragment)getChildFragmentManager().findFragmentById(
                        R.id.radius_selector_fragment);
        this.mRadiusFragment.setListener(this);
        this.mZIPCodeEntryFragment =
                (ZIPCodeEntryFragment)getChildFragmentManager().findFragmentById(
                        R.id.zipcode_entry_fragment);
        this.mZIPCodeEntryFragment.setListener(this);
        this.mPriceFragment =
                (ListingSearchPriceFragment)getChildFragmentManager().findFragmentById(
                        R.id.listing_search_price_fragment);
        this.mPriceFragment.setListener(this);
        this.mResultCountText = (TextView)v.findViewById(R.id.result_count);
        this.mResultCountText.setVisibility(View.GONE);
        this.mAdvancedSearchFragment = (ListingSearchAdvancedSearchFragment)
                getChildFragmentManager().findFragmentById(R.id.advanced_search);
        this.mAdvancedSearchFragment.setListener(this);
        this.mViewMore = (TextView)v.findViewById(R.id.view_more_options);
        this.mViewMore.setOnClickListener(view -> toggleState());
        this.mViewMore.setText(R.string.vehicle_search_view_more_options);
        // Collapsed without a listener so the panel starts hidden, matching the false state set
        // below and the "more options" label.
        ViewAnimator.collapse(v.findViewById(R.id.advanced_search_container));
        referencePicker.setChangeListener(() -> {
            // Refinements from the previous reference selection no longer apply, so the advanced
            // lists are cleared before the new count request.
            mAdvancedSearchFragment.setLists(null, null);
            getCurrentResults();
        });
        isAdvancedSearchExpanded.setValue(false);

        return v;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Also reached from onResponse when parsing fails, so a stale count is hidden on either
        // failure path.
        mResultCountText.setVisibility(View.GONE);
        mResultCountText.setText(null);
        output.postValue(Resource.error(Output.ERROR_TEXT));
    }

    @Override
    public void onPriceChanged() {
        getCurrentResults();
    }

    @Override
    public void onRadiusChanged() {
        getCurrentResults();
    }

    @Override
    public void onZIPCodeChangedListener(String zipCode) {
        getCurrentResults();

        // The count text stays hidden when the ZIP is null or no count text has been set, even
        // after the new request is sent.
        this.mResultCountText.setVisibility(zipCode == null || !StringExtensionsKt.hasText(mResultCountText.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public LiveData<Resource<Output>> output() {
        return output;
    }

    /**
     * Returns true as soon as any key has at least one value; keys mapped to empty lists do not
     * count as advanced criteria.
     */
    public boolean vehicleSearchIncludesAdvancedSearch() {
        Map<String, List<String>> advancedSearchMap = mAdvancedSearchFragment.getParameterMap();
        for (String key : advancedSearchMap.keySet()) {
            for (String value : advancedSearchMap.get(key)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResponse(String response) {
        // Any exception from parsing or handling is wrapped in a VolleyError and sent to the error
        // path, so the output always receives a result.
        try {
            HyperDriveVehicleSearchResponse hyperDriveSearchResponse = ListingSearchSRPResponseGsonBuilder.getGson().fromJson(response,
                    HyperDriveVehicleSearchResponse.class);
            handleResponse(hyperDriveSearchResponse);
        } catch (Exception e) {
            onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Immutable snapshot of the search that was run and the count it returned.
     */
    public static class Output {
        public static final String ERROR_TEXT = "Unable to get results";
        public static final int UNDEFINED_RESULT_COUNT = -1;

        public final int resultCount;
        public final VehicleSearch vehicleSearch;

        public Output(VehicleSearch vehicleSearch, HyperDriveVehicleSearchResponse hyperDriveVehicleSearchResponse) {
            int val = UNDEFINED_RESULT_COUNT;
            try {
                // Stays -1 when the response is null, as it is for loading, or when any link in
                // this chain is null.
                val = hyperDriveVehicleSearchResponse.getListings().getResponse().getQueryResults().getVehicleCountInt();
            } catch (NullPointerException e) {
            }

            this.resultCount = val;
            this.vehicleSearch = vehicleSearch;
        }

        /**
         * A zero count, an undefined count (-1) or a missing search all make the output invalid.
         */
        public boolean isValid() {
            return resultCount > 0 && vehicleSearch != null;
        }

        @Override
        public String toString() {
            return "Output{" +
                    "resultCount=" + resultCount +
                    ", vehicleSearch=" + vehicleSearch +
                    '}';
        }
    }

    /**
     * Posted when the minimum search criteria are missing; it carries no message.
     */
    public static class ZIPCodeRequiredException extends Exception {}
}
