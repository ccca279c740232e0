/*
 * Shows one DirectionsMappable item from the intent on a full-screen map. A tap on the marker's
 * info window tracks the directions event with Firebase. When a party id is present it also logs a
 * lead through CSSLogger, and then it opens the driving-directions URI. The page name used for
 * tracking depends on whether a vehicle id or only a party id came in.
 */
package com.torsavex.android.activity;

import org.koin.java.KoinJavaComponent;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.torsavex.android.MainApplication;
import com.torsavex.android.R;
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker;
import com.torsavex.android.tracking.als.css.CSSLogger;
import com.torsavex.android.tracking.als.css.model.DealerLeadType;
import com.torsavex.android.tracking.als.iss.model.PageType;
import com.torsavex.android.util.MapManager;
import com.torsavex.android.util.MapMarkerFactory;
import com.google.android.gms.maps.model.LatLng;

import me.drakeet.support.toast.ToastCompat;
public class DetailDirectionsMapActivity extends CarsFragmentActivity implements MapManager.MapHandler {

    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    public static final String PARTY_ID_PARAM = "partyId";
    public static final String MAPPABLE_KEY = "mappable";
    public static final String PAGE_NAME_KEY = "pageName";
    public static final String VEHICLE_ID_KEY = "vehicleId";

    public DirectionsMappable mappableItem;
    public String partyId;
    public String pageName;
    public String vehicleId;

    public MapManager mapManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_map);

        // The mappable item must be present, because the map markers are built from it straight
        // away.
        mappableItem = getIntent().getParcelableExtra(MAPPABLE_KEY);
        partyId = getIntent().getStringExtra(PARTY_ID_PARAM);
        vehicleId = getIntent().getStringExtra(VEHICLE_ID_KEY);
        pageName = getIntent().getStringExtra(PAGE_NAME_KEY);

        // Initialize the map with the mappable item
        mapManager = new MapManager(this, R.id.map, R.id.overlay);
        mapManager.initMap(MapMarkerFactory.getMarkerList(mappableItem), false);

        findViewById(R.id.map_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void onInfoWindowClicked(String id) {
        // Without a directions URI only a toast is shown, and nothing is tracked or logged.
        if (mappableItem.getDrivingDirectionsUri() != null) {
            trackLink(getPageName(), "Directions");
            FirebaseAnalyticsTracker tracker = KoinJavaComponent.get(FirebaseAnalyticsTracker.class);
            tracker.trackOpenMap(getPageName());
            // A lead is logged only with a party id. With a vehicle id it uses the vehicle search
            // id and the VDP page type. With only a party id it uses the dealer search id, which
            // DealerSearchResultsActivity.onResponse stores, and the DPP page type.
            if (partyId != null) {
                if (vehicleId != null) {
                    KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logLead(partyId, vehicleId,
                            MainApplication.getVehicleSearchId(), DealerLeadType.DRIVING_DIRECTIONS.name(), null, PageType.VDP.getId());
                } else {
                    KoinJavaComponent.<CSSLogger>get(CSSLogger.class).logLead(partyId, null,
                            MainApplication.getDealerSearchId(), DealerLeadType.DRIVING_DIRECTIONS.name(), null, PageType.DPP_WEBPAGE_ID.getId());
                }
            }
            attemptToViewExternalUri(mappableItem.getDrivingDirectionsUri());
        } else {
            ToastCompat.makeText(this, "Driving directions unavailable at this time.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Taps on the map itself are ignored. Only info window clicks act.
     */
    @Override
    public void onMapClicked() {
        // Do nothing
    }

    @Override
    public void onResume() {
        super.onResume();

        trackPageView(getPageName());
    }

    /**
     * The local variable shadows the field, so this.pageName is the intent value. With "Dealer"
     * passed, a vehicle id gives "Dealer/Map" and a party id alone gives "Dealer/Dealer Map". When
     * neither id is present it returns null, and that null is passed to trackPageView and
     * trackLink.
     */
    public String getPageName() {
        String pageName = null;
        if (vehicleId != null) {
            pageName = this.pageName + "/Map";
        } else if (partyId != null) {
            pageName = this.pageName + "/Dealer Map";
        }
        return pageName;
    }
}
