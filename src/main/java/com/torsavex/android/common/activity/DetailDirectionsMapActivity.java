/*
 * Shows one item, passed in the intent as a DirectionsMappable, on a full-screen map and opens its
 * driving directions when the marker's info window is tapped. Page tracking uses the eVar bundle
 * from the intent when one is given, and the page name is built from the passed page name plus
 * whether a vehicle or dealer id came with it. A tap with a directions URI tracks the link, logs a
 * dealer lead when a party id is present, then hands the URI to an external viewer.
 */
package com.torsavex.android.common.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.torsavex.android.R;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.tracking.ActivityLogger;
import com.torsavex.android.common.util.MapManager;
import com.torsavex.android.common.util.MapMarkerFactory;
import com.google.android.gms.maps.model.LatLng;

public class DetailDirectionsMapActivity extends CarsFragmentActivity implements MapManager.MapHandler {

    /**
     * Intent extra keys that callers use when starting this activity.
     */
    public static final String MAPPABLE_KEY = "mappable";
    public static final String PARTY_ID_KEY = "partyId";
    public static final String VEHICLE_ID_KEY = "vehicleId";
    public static final String PAGE_NAME_KEY = "pageName";
    public static final String EVAR_KEY = "eVars";
    public static final String ORIGIN_KEY = "app_origin";

    private DirectionsMappable mappableItem;
    private MapManager mapManager;
    private String partyId;
    private String vehicleId;
    private String pageName;
    private Bundle eVarBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_map);

        navBar = new NavigatorBar(this);
        navBar.setTitle(R.string.title_dealer_map);

        mappableItem = getIntent().getParcelableExtra(MAPPABLE_KEY);
        partyId = getIntent().getStringExtra(PARTY_ID_KEY);
        vehicleId = getIntent().getStringExtra(VEHICLE_ID_KEY);
        pageName = getIntent().getStringExtra(PAGE_NAME_KEY);
        mapManager = new MapManager(this, R.id.map, R.id.overlay);
        // The marker list is built from the single mappable item read just above, so the map shows
        // that one location.
        mapManager.initMap(MapMarkerFactory.getMarkerList(mappableItem), false);

        eVarBundle = getIntent().getBundleExtra(EVAR_KEY);
        findViewById(R.id.map_container).setVisibility(View.VISIBLE);
    }

    /*******************************
     * Activity life cycle overrides
     *******************************/
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void trackPageView() {
        // eVars supplied by the caller replace the default page-view tracking.
        if (eVarBundle != null) {
            trackPageViewWithEVars(eVarBundle);
        } else {
            super.trackPageView();
        }
    }

    @Override
    public String getPageName() {
        // A vehicle id wins over a party id; for example pageName "Details" with a vehicle id
        // gives "Details/Map". With neither id the name is null.
        if (vehicleId != null) {
            return pageName + "/Map";
        } else if (partyId != null) {
            return pageName + "/Dealer Map";
        }
        return null;
    }

    @Override
    public void onMapClicked() {}

    @Override
    public void onInfoWindowClicked(String allwaysNullInThisActivity) {
        // The parameter is ignored; the directions come only from the item passed in the intent.
        if (mappableItem.getDrivingDirectionsUri() != null) {
            if (eVarBundle != null) {
                trackCustomLinkWithEVars("Directions", eVarBundle);
            } else {
                trackCustomLink("Directions");
            }
            trackHasOffersEvent("Maps and directions");
            // A lead is logged only when a party id is present; a vehicle id selects the vehicle
            // search id and code "2104", otherwise the dealer search id and "2204" are used.
            if (partyId != null) {
                if (vehicleId != null ) {
                        ActivityLogger.logDealerLead(partyId, vehicleId, MainApplication.getVehicleSearchId(), "DRIVING_DIRECTIONS", null, "2104");
                } else {
                    ActivityLogger.logDealerLead(partyId, null, MainApplication.getDealerSearchId(), "DRIVING_DIRECTIONS", null, "2204");
                }
            }
            attemptToViewExternalUri(mappableItem.getDrivingDirectionsUri());
        } else {
            Toast.makeText(this, "Driving directions unavailable at this time.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Contract for anything shown on this map: position, title and directions URI. It extends
     * Parcelable so it can travel as an intent extra.
     */
    public interface DirectionsMappable extends Parcelable {
        public LatLng getLatLng();
		public String getTitle();
		public Uri getDrivingDirectionsUri();
	}
}
