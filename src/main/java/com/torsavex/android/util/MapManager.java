/*
 * Embeds a Google Maps fragment in a FragmentActivity, plots MapMarker lists on it, and switches
 * it between a static, non-interactive preview and a full interactive view. initMap stores the
 * markers, shows a loading overlay and requests the map asynchronously; when it is ready, setUpMap
 * configures UI settings, listeners and the info window, plots the markers and fades the overlay
 * out. performOperation starts a chain of animations: the overlay fades in, its height animates,
 * and each step's end listener starts the next. Along the way the map fragment is resized and its
 * interactivity is toggled. Shared state includes googleMap, mapFragment, isStatic, markers and
 * plottedMarkers, which maps each plotted map marker's id back to its MapMarker.
 */
package com.torsavex.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.torsavex.android.R;
import com.torsavex.android.activity.DealerDetailActivity;
import com.torsavex.android.activity.DealerSearchResultsActivity;
import com.torsavex.android.activity.SellAndTradeSearchResultsActivity;
import com.torsavex.android.simplelogger.SimpleLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;

public class MapManager {

    /**
     * Used in two ways: as the filter radius in miles for static maps, and, cast to float, as the
     * initial zoom level in plotMapMarkers.
     */
    public static final double MAP_MILE_RADIUS = 2;
    /**
     * Meters per international mile, used by milesBetween to convert the meters from
     * Location.distanceTo into miles.
     */
    public static final double METERS_IN_MILE = 1609.344;

    /**
     * Callback target for user input; it is only set when the activity passed to the constructor
     * implements it.
     */
    public interface MapHandler {
        void onMapClicked();

        /**
         * Receives the MapMarker id of the clicked info window, or null when the clicked map
         * marker is not in plottedMarkers.
         */
        void onInfoWindowClicked(String argListingId);
    }

    /**
     * Animates the overlay's layout height between the caller's static height and the content
     * frame height plus 20 pixels, in either direction depending on the operation.
     */
    private class OverlaySizeAnimation extends Animation {
        public MapOperation operation;
        public int staticHeight;
        public int targetHeight;
        public int initialHeight;
        public View view;

        public OverlaySizeAnimation(View view, int staticHeight, MapOperation operation) {
            this.view = view;
            this.staticHeight = staticHeight;
            this.operation = operation;
            init();
        }

        private void init() {
            // Measured once, when the animation is built. For example, a 1000 px frame_container
            // gives 1020; if the frame has not been laid out yet, getMaxHeight yields 0 and the
            // target is 20.
            int heightWithPadding = getMaxHeight() + 20;
            switch (operation) {
                case EXPAND_FROM_STATIC_VIEW:
                    targetHeight = heightWithPadding;
                    initialHeight = staticHeight;
                    break;
                case SHRINK_FROM_FULL_VIEW:
                    targetHeight = staticHeight;
                    initialHeight = heightWithPadding;
                    break;
            }
            // animateOverlaySize later replaces this listener with its own, which carries the same
            // height and operation, so the end behaviour is the same.
            setAnimationListener(new OverlaySizeAnimationListener(staticHeight, operation));
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            if (interpolatedTime < 0.0f) {
                return;
            }
            if (interpolatedTime < 0.0f) {
                interpolatedTime = 0.0f;
            }
            // Linear interpolation. With initialHeight 300, targetHeight 1020 and interpolatedTime
            // 0.5, the delta is (720 * 0.5) = 360 and the overlay is 660 px tall.
            int viewHeightDelta = (int) ((targetHeight - initialHeight) * interpolatedTime);
            view.getLayoutParams().height = initialHeight + viewHeightDelta;
            // Changing LayoutParams alone does not resize the view; requestLayout makes the new
            // height take effect on the next frame.
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        /**
         * Returning true tells the framework this animation changes the view's bounds, not just
         * its drawing.
         */
        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * Runs when the size animation finishes and does the last steps of the chain. An expand
     * resizes the map to full height first, then both operations fade the overlay out.
     */
    private class OverlaySizeAnimationListener implements Animation.AnimationListener {
        public MapOperation operation;
        public int staticHeight;

        public OverlaySizeAnimationListener(int argStaticHeight, MapOperation argOperation) {
            operation = argOperation;
            staticHeight = argStaticHeight;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            switch (operation) {
                case EXPAND_FROM_STATIC_VIEW:
                    // expandMap also makes the map interactive and re-plots the markers, while the
                    // overlay still covers the map.
                    expandMap();
                    animateOverlayVisibility(operation, false, staticHeight);
                    break;
                case SHRINK_FROM_FULL_VIEW:
                    animateOverlayVisibility(operation, false, staticHeight);
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Runs when the overlay has faded in. For a shrink it first reduces the map to the static
     * height; for either operation it then starts the overlay height animation.
     */
    private class OverlayVisibilityAnimationListener implements Animation.AnimationListener {
        public MapOperation operation;
        public int staticHeight;

        public OverlayVisibilityAnimationListener(int argStaticHeight, MapOperation argOperation) {
            operation = argOperation;
            staticHeight = argStaticHeight;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            switch (operation) {
                case SHRINK_FROM_FULL_VIEW:
                    // The map is shrunk while the overlay fully covers it, so the resize is not
                    // visible; the overlay then animates down to match.
                    shrinkMap(staticHeight);
                    break;
            }
            animateOverlaySize(operation, staticHeight);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * LOADING_STATIC_VIEW is used only for the initial fade-out after the map is ready; neither
     * animation listener reacts to it.
     */
    public enum MapOperation {
        EXPAND_FROM_STATIC_VIEW,
        SHRINK_FROM_FULL_VIEW,
        LOADING_STATIC_VIEW;
    }

    /**
     * One point to plot: an id that is passed back through MapHandler, the title shown in the info
     * window, and the coordinates.
     */
    public static class MapMarker implements Parcelable {

        public String id;
        public String title;
        public LatLng latLong;

        public MapMarker(String argId, String argTitle, double argLatitude, double argLongitude) {
            id = argId;
            title = argTitle;
            latLong = new LatLng(argLatitude, argLongitude);
        }

        public MapMarker(String argId, String argTitle, LatLng argLatLong) {
            id = argId;
            title = argTitle;
            latLong = argLatLong;
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: id, title, then the
         * LatLng.
         */
        private MapMarker(Parcel in) {
            id = in.readString();
            title = in.readString();
            latLong = in.readParcelable(LatLng.class.getClassLoader());
        }

        @Override
        public String toString() {
            return "MapMarker [id=" + id + ", title=" + title + ", latLong=" + latLong + "]";
        }

        public static final Parcelable.Creator<MapMarker> CREATOR = new Parcelable.Creator<MapMarker>() {
            public MapMarker createFromParcel(Parcel in) {
                return new MapMarker(in);
            }

            public MapMarker[] newArray(int size) {
                return new MapMarker[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeParcelable(latLong, flags);
        }
    }

    public FragmentActivity activity;
    public int mapResourceId;
    public GoogleMap googleMap;
    /**
     * Looked up in initMap from mapResourceId; it must be a SupportMapFragment or the cast there
     * fails.
     */
    public SupportMapFragment mapFragment;
    /**
     * True means a compact preview: gestures and controls are off, markers are filtered to
     * MAP_MILE_RADIUS, and taps go to MapHandler.onMapClicked.
     */
    public boolean isStatic;
    public MapHandler mapHandler = null;
    public int overlayResourceId;
    /**
     * Milliseconds; used for both the fade and the size animations, and half of it (100 ms) is the
     * fade-out start delay.
     */
    public final int MAP_OVERLAY_ANIMATION_DURATION = 200;
    public ArrayList<MapMarker> markers;
    /**
     * Kept in a field so setMapBounds can unregister the same listener instance after its first
     * call.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Key is the id the GoogleMap assigns to each added Marker; cleared and refilled on every
     * plotMapMarkers call.
     */
    public HashMap<String, MapMarker> plottedMarkers = new HashMap<String, MapMarker>();

    /**
     * The activity must contain the overlay view, frame_container and the map fragment, because
     * every later step looks them up by id.
     */
    public MapManager(FragmentActivity argActivity, int argMapResourceId, int argOverlayResourceId) {
        activity = argActivity;
        mapResourceId = argMapResourceId;
        overlayResourceId = argOverlayResourceId;
        if (argActivity instanceof MapHandler) {
            mapHandler = (MapHandler) argActivity;
        }
    }

    /**
     * Fades the overlay out with no listener attached, so this ends the sequence instead of
     * starting a resize.
     */
    private void animateMapVisibility() {
        animateOverlayVisibility(MapOperation.LOADING_STATIC_VIEW, false, 0);
    }

    /**
     * Builds a new size animation for each step. Fill-before applies the initial height before the
     * start, so the overlay does not jump to its current height for the first frame.
     */
    private void animateOverlaySize(MapOperation argOperation, int argStaticHeight) {
        try {
            View overlay = activity.findViewById(overlayResourceId);
            if (overlay == null) {
                SimpleLogger.log(this, "animateOverlaySize() - overlay is required");
                return;
            }

            OverlaySizeAnimationListener listener = new OverlaySizeAnimationListener(argStaticHeight,
                    argOperation);
            Animation animation = new OverlaySizeAnimation(overlay, argStaticHeight, argOperation);
            animation.setFillEnabled(true);
            animation.setFillBefore(true);
            animation.setDuration(MAP_OVERLAY_ANIMATION_DURATION);
            animation.setAnimationListener(listener);
            overlay.startAnimation(animation);
        }
        catch (Exception e) {
            SimpleLogger.log(this, "animateOverlaySize()", e);
        }
    }

    /**
     * With argIsVisible true, it hides the map shadow, sets the status text, and fades the overlay
     * in with a listener that continues the operation. With false, it shows the shadow and fades
     * the overlay out without continuing.
     */
    private void animateOverlayVisibility(MapOperation argOperation, boolean argIsVisible,
            int argStaticHeight) {
        try {
            View overlay = activity.findViewById(overlayResourceId);
            View mapShadow = activity.findViewById(R.id.map_shadow);

            if (overlay == null) {
                SimpleLogger.log(this, "animateOverlayVisibility() - overlay is required");
                return;
            }
            SimpleLogger.log(this, String.format(
                    "animateOverlayVisibility() - operation [%s] visible [%s] staticHeight [%s]",
                    argOperation, argIsVisible, argStaticHeight));

            Animation staticAnimation = null;
            if (argIsVisible) {
                if (mapShadow != null) {
                    mapShadow.setVisibility(View.INVISIBLE);
                }
                setOverlayMessageForOpertaion(argOperation, overlay);
                staticAnimation = new AlphaAnimation(0.0f, 1.0f);
                staticAnimation.setAnimationListener(new OverlayVisibilityAnimationListener(
                        argStaticHeight, argOperation));
                staticAnimation.setDuration(MAP_OVERLAY_ANIMATION_DURATION);
                // setAnimation only attaches the animation; making the view VISIBLE straight after
                // is what lets it run on the next draw.
                overlay.setAnimation(staticAnimation);
                setOverlayVisiblility(View.VISIBLE);
            }
            else {
                if (mapShadow != null) {
                    mapShadow.setVisibility(View.VISIBLE);
                }
                staticAnimation = new AlphaAnimation(1.0f, 0.0f);
                staticAnimation.setAnimationListener(null);
                staticAnimation.setDuration(MAP_OVERLAY_ANIMATION_DURATION);
                // With the 200 ms duration, the fade-out starts after 100 ms and ends at 300 ms.
                // fillAfter keeps the overlay transparent once it has finished.
                staticAnimation.setStartOffset(MAP_OVERLAY_ANIMATION_DURATION / 2);
                staticAnimation.setFillEnabled(true);
                staticAnimation.setFillAfter(true);
                overlay.setAnimation(staticAnimation);
                setOverlayVisiblility(View.GONE);
            }
            overlay.requestLayout();
        }
        catch (Exception e) {
            SimpleLogger.log(this, "animateOverlayVisibility()", e);
        }
    }

    /**
     * The first call copies the given list; later calls append to it. A null argument throws
     * inside the try and is logged, leaving markers as it was.
     */
    public void addMapMarkers(ArrayList<MapMarker> argMarkers) {
        try {
            if (markers == null) {
                markers = new ArrayList<MapMarker>(argMarkers);
            }
            else {
                markers.addAll(argMarkers);
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, "addMapMarkers()", e);
        }
    }

    /**
     * Only logs the error text. If Play services returns no text for the code, it uses a fallback
     * message that contains the numeric code.
     */
    public static void displayGooglePlayErrorString(final Context argContext, int argErrorCode) {
        try {
            String errorString = GooglePlayServicesUtil.getErrorString(argErrorCode);
            if (errorString == null || errorString.length() == 0) {
                errorString = "Error string was null for result code " + argErrorCode;
            }

            final String fullMessage = errorString;

            SimpleLogger.log(argContext, String.format(
                    "displayGooglePlayErrorString() - google play services error response [%s]",
                    fullMessage));
        }
        catch (Exception e) {
            if(argContext != null) {
                SimpleLogger.log(argContext, "displayGooglePlayErrorString()", e);
            }
        }
    }

    /**
     * Sets the fragment's view to the full content height, then calls setMapInteraction(false),
     * which makes the map interactive and re-plots all stored markers unfiltered.
     */
    private void expandMap() {
        try {
            int newHeight = getMaxHeight();
            mapFragment.getView().getLayoutParams().height = newHeight;
            mapFragment.getView().requestLayout();

            setMapInteraction(false);
        }
        catch (Exception e) {
            SimpleLogger.log(this, "expandMap()", e);
        }
    }

    /**
     * Keeps the markers within MAP_MILE_RADIUS miles of the first marker in the list. The first
     * marker is 0 miles from itself and so stays, as long as it has coordinates. Markers without
     * coordinates are logged and skipped.
     */
    private ArrayList<MapMarker> getMarkersWithinRadius(ArrayList<MapMarker> argMarkers) {
        ArrayList<MapMarker> markers = new ArrayList<MapMarker>();
        // Outside the try, so an empty list throws out of this method. plotMapMarkers returns
        // early on an empty list and catches anything thrown here.
        MapMarker firstMarker = argMarkers.get(0);
        try {
            for (MapMarker marker : argMarkers) {
                if (marker.latLong == null) {
                    SimpleLogger.log(this,
                            String.format("getMarkersWithinRadius() - null latlong for item [%s]",
                                    marker.title));
                }
                else if (milesBetween(firstMarker, marker) <= MAP_MILE_RADIUS) {
                    markers.add(marker);
                }
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, "getMarkersWithinRadius()", e);
        }
        return markers;
    }

    /**
     * Returns the current pixel height of frame_container. It returns 0 when there is no activity,
     * when the view is missing (caught), or when it has not been laid out yet.
     */
    private int getMaxHeight() {
        int maxHeight = 0;
        try {
            if (activity != null) {
                View content = activity.findViewById(R.id.frame_container);
                maxHeight = content.getHeight();
                SimpleLogger.log(this,
                        String.format("getMaxHeight() - max height [%s]", maxHeight));
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, "setOverlayVisiblility()", e);
        }
        return maxHeight;
    }

    /**
     * Translates a clicked map Marker to its MapMarker through plottedMarkers, so the handler
     * receives the app's id and not the map's internal marker id.
     */
    private void handleInfoWindowClick(Marker argMarker) {
        try {
            if (mapHandler != null) {
                MapMarker marker = plottedMarkers.get(argMarker.getId());
                String listingId = null;
                if (marker != null) {
                    listingId = marker.id;
                }
                mapHandler.onInfoWindowClicked(listingId);
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, String.format("handleInfoWindowClick() - id [%s]", argMarker.getTitle()), e);
        }
    }

    /**
     * The tapped coordinates are ignored; the handler only learns that a tap happened. Marker taps
     * on a static map also arrive here, with null.
     */
    private void handleMapClick(LatLng latlng) {
        try {
            if (mapHandler != null) {
                mapHandler.onMapClicked();
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, "handleMapClick()", e);
        }
    }

    /**
     * Defers camera fitting until the next global layout pass, because bounds-based camera updates
     * need the map view to have a size.
     */
    private void layoutMap(final ArrayList<MapMarker> argMarkers) {
        // The bounds are computed only once the map view has been laid out
        try {
            final View mapView = activity.getSupportFragmentManager().findFragmentById(mapResourceId).getView();
            globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override @SuppressLint("NewApi") public void onGlobalLayout() {
                    setMapBounds(mapView, argMarkers);
                }
            };
            if (mapView.getViewTreeObserver().isAlive()) 
            {  mapView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener); }
        }
        catch (Exception e) { e.printStackTrace();}        
    }

    /**
     * Uses Location.distanceTo, which returns meters, and divides by METERS_IN_MILE. Any failure,
     * such as a missing LatLng, returns Double.MAX_VALUE, so callers treat the pair as far apart.
     */
    private double milesBetween(MapMarker argFirstMarker, MapMarker argSecondMarket) {
        double distanceMiles = Double.MAX_VALUE;
        try
        {
            Location firstLocation = new Location("point A");
            firstLocation.setLatitude(argFirstMarker.latLong.latitude);
            firstLocation.setLongitude(argFirstMarker.latLong.longitude);

            Location secondLocation = new Location("point B");
            secondLocation.setLatitude(argSecondMarket.latLong.latitude);
            secondLocation.setLongitude(argSecondMarket.latLong.longitude);

            double distanceMeters = firstLocation.distanceTo(secondLocation);
            distanceMiles = distanceMeters / MapManager.METERS_IN_MILE;
        }
        catch (Exception e) { SimpleLogger.log(this, "milesBetween()", e); }
        return distanceMiles;
    }

    /**
     * Returns true only when Play services reports SUCCESS. Any other code is logged, and an
     * exception also gives false.
     */
    public static boolean performGooglePlayCheck(Context argContext) {
        boolean result = false;
        try {
            int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(argContext);
            result = (errorCode == ConnectionResult.SUCCESS);
            if (!result) {
                displayGooglePlayErrorString(argContext, errorCode);
            }
        }
        catch (Exception e) {
            if(argContext != null) {
                SimpleLogger.log(argContext, "performGooglePlayCheck()", e);
            }
        }
        return result;
    }

    /**
     * Replaces everything on the map with the stored markers, filtered by radius when static. It
     * needs googleMap to be set and is re-run by each setMapInteraction call.
     */
    private void plotMapMarkers() {
        if (markers == null || markers.size() == 0) {
            return;
        }
        SimpleLogger.log(this,
                String.format("setUpMap() - markers count [%s]", markers.size()));
        try {
            // Use the markers to setup and render the map
            googleMap.clear();
            plottedMarkers.clear();
            ArrayList<MapMarker> filteredMarkers = (isStatic == true) ? getMarkersWithinRadius(markers)
                    : markers;
            // Only registers the bounds listener; the camera set below is a provisional view until
            // the layout callback runs setMapBounds.
            layoutMap(filteredMarkers);

            // Centres on the first filtered marker at zoom 2, then animates one zoom step in. This
            // assumes the filter kept at least one marker; otherwise get(0) throws and is logged.
            googleMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(filteredMarkers.get(0).latLong, (float) MAP_MILE_RADIUS));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());

            for (MapManager.MapMarker marker : filteredMarkers) {
                 Marker plottedMarker= googleMap
                        .addMarker(new MarkerOptions().position(marker.latLong)
                                .title(marker.title)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_purple)));
                String markerId = (plottedMarker == null) ? null : plottedMarker.getId();
                // The info window opens automatically only when exactly one marker is plotted and
                // the activity is not one of the three result or detail screens listed.
                if(filteredMarkers.size() == 1 && !activity.getClass().equals(DealerSearchResultsActivity.class) && !activity.getClass().equals(SellAndTradeSearchResultsActivity.class) && !activity.getClass().equals(DealerDetailActivity.class)) {
                    plottedMarker.showInfoWindow();
                }
                // Guards against reusing an id. A null id, which only happens if addMarker
                // returned null, is not stored, so clicks on it report a null listing id.
                if (markerId != null && !plottedMarkers.containsKey(markerId)) {
                    plottedMarkers.put(plottedMarker.getId(), marker);
                }
            }
        }
        catch (Exception ex) {
            SimpleLogger.log(this,
                    "plotMapMarkers() - Unexpected exception while plotting markers", ex);
        }
    }

    /**
     * getInfoWindow returns null, so the map keeps its default window frame and only the contents
     * come from getInfoContents. The inflated layout's root must be a TextView or the cast fails.
     */
    private void setInfoWindowAdapter() {
        try {
            if(googleMap == null) {
                return;
            }
            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                                     
                @Override  public View getInfoWindow(Marker marker)
                { return null; }
                @Override  public View getInfoContents(Marker marker) {
                    if(activity == null) {
                        return null;
                    }
                    TextView textView = null;
                    // An exact class match, so subclasses of DealerSearchResultsActivity get the
                    // directions layout.
                    if(activity.getClass().equals(DealerSearchResultsActivity.class)){
                        textView = (TextView) activity.getLayoutInflater().inflate(R.layout.map_info_window, null);
                    }
                    else{
                        textView = (TextView) activity.getLayoutInflater().inflate(R.layout.map_info_window_directions, null);
                    }
                    textView.setText(marker.getTitle());
                    return textView;
                }
            });
        }
        catch (Exception ex) {
            SimpleLogger.log(this, "setInfoWindowAdapter()", ex);
        }
    }

    @SuppressLint("NewApi")
    private void setMapBounds(View argMapView, ArrayList<MapMarker> argMarkers) {
        CameraUpdate cameraUpdate = null;
        try {
            argMapView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            
            SimpleLogger.log(this,
                    String.format("setMapBounds() - include marker count [%s]", argMarkers.size()));

            // Several markers are fitted into one bounds box with no padding. A single marker is
            // centred at zoom 15, because bounds around one point have no extent. An empty list
            // throws at get(0) and is printed.
            if (argMarkers.size() > 1) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MapMarker markerData : argMarkers) {
                    builder.include(markerData.latLong);
                }
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
            }
            else {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(argMarkers.get(0).latLong, 15);
            }
            googleMap.moveCamera(cameraUpdate);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the current isStatic, so it must run after setMapInteraction stores the new mode.
     */
    private void setMapClickListener() {
        if (googleMap == null) {
            return;
        }

        if (isStatic) {
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

                @Override
                public void onMapClick(LatLng latlng) {
                    handleMapClick(latlng);
                }
            });
        }
        else {
            googleMap.setOnMapClickListener(null);
        }
    }

    /**
     * Despite the argument name, true makes the map static and false makes it interactive.
     * isStatic is stored before the null check, so the mode is kept even before the map is ready.
     */
    private void setMapInteraction(boolean argIsStatic) {
        SimpleLogger.log(this, String.format(
                "setMapInteraction() - this.isStatic [%s] isStatic [%s]",
                isStatic, argIsStatic));
        isStatic = argIsStatic;
        boolean mapInteractionEnabled = !argIsStatic;
        try {
            if (googleMap == null) {
                SimpleLogger.log(this, "setMapInteraction() - NULL googleMap object");
                return;
            }
            UiSettings settings = googleMap.getUiSettings();

            settings.setCompassEnabled(mapInteractionEnabled);
            settings.setAllGesturesEnabled(mapInteractionEnabled);
            settings.setMyLocationButtonEnabled(mapInteractionEnabled);
            settings.setZoomControlsEnabled(mapInteractionEnabled);

            // Listeners and the adapter are reset here on every mode change. plotMapMarkers then
            // rebuilds the markers, so a static map shows the radius-filtered set and an
            // interactive one shows all markers.
            setupMapListeners(mapInteractionEnabled);

            setMapClickListener();
            setInfoWindowAdapter();

            plotMapMarkers();
        }
        catch (Exception ex) {
            SimpleLogger.log(this, String.format(
                    "setMapInteraction() - Unexpected exception. isStatic [%s]", argIsStatic), ex);
        }
    }

    /**
     * Expects the overlay to contain a TextView with id overlay_status. If it is missing, the
     * change is logged and the text is left unchanged.
     */
    private void setOverlayMessage(View argOverlay, int argMessageResourceId) {
        try {
            TextView statusView = (TextView) argOverlay.findViewById(R.id.overlay_status);
            if (statusView == null) {
                SimpleLogger.log(this, "setOverlayMessage() - Missing overlay status view");
                return;
            }
            statusView.setText(argMessageResourceId);
        }
        catch (Exception e) {
            SimpleLogger.log(this, "setOverlayMessage()", e);
        }
    }

    private void setOverlayMessageForOpertaion(MapOperation argOperation, View argOverlay) {
        try {
            switch (argOperation) {
                case LOADING_STATIC_VIEW: // Same as expanding effectively
                case EXPAND_FROM_STATIC_VIEW:

                    setOverlayMessage(argOverlay, R.string.dealer_search_results_loading_map_status);
                    break;
                // Shrinking back to the static preview shows the list-loading status instead of
                // the map-loading one.
                case SHRINK_FROM_FULL_VIEW:
                    setOverlayMessage(argOverlay, R.string.dealer_search_results_loading_list_status);
                    break;
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, "setOverlayMessageForOpertaion()", e);
        }
    }

    /**
     * Looks the overlay up again on every call and does not cache the view.
     */
    private void setOverlayVisiblility(int visiblity) {
        try {
            View overlay = activity.findViewById(overlayResourceId);
             
            if (overlay == null) {
                SimpleLogger.log(this, "setOverlayVisiblility() - overlay is required");
                return;
            }

            overlay.setVisibility(visiblity);
        }
        catch (Exception e) {
            SimpleLogger.log(this, "setOverlayVisiblility()", e);
        }
    }

    /**
     * Runs from onMapReady, after googleMap is assigned. The my-location layer is turned off, the
     * current mode is applied, which plots the markers, and then the loading overlay fades out.
     */
    private void setUpMap() {
        try {
            googleMap.setMyLocationEnabled(false);
            setMapInteraction(isStatic);
            animateMapVisibility();
        }
        catch (Exception e) {
            SimpleLogger.log(this, "setUpMap()", e);
        }

    }

    /**
     * The first call requests the map asynchronously; later calls reuse the map already held and
     * only reapply the current mode.
     */
    private void setUpMapIfNeeded() {
        try {
            SimpleLogger.log(this,
                    String.format("setUpMapIfNeeded() - googleMap? [%s]", googleMap != null));
            if (googleMap == null) {
                // Retaining the fragment keeps it across configuration changes, so the map it
                // holds can survive activity recreation.
                mapFragment.setRetainInstance(true);
                mapFragment.getMapAsync(new OnMapReadyCallback() {

                    @Override
                    public void onMapReady(GoogleMap map) {
                        googleMap = map;
                        setUpMap();
                    }
                });
            }
            else {
                SimpleLogger.log(this,
                        String.format("setUpMapIfNeeded() - retain instance? [%s]",
                                mapFragment.getRetainInstance()));
                setMapInteraction(isStatic);
            }
        }
        catch (Exception e) {
            SimpleLogger.log(this, "setUpMapIfNeeded()", e);
        }
    }

    /**
     * Interactive mode: marker taps return false, so the map's default behaviour runs, and info
     * window taps reach the handler. Static mode: marker taps are consumed and treated as map
     * taps, and info window clicks are turned off.
     */
    private void setupMapListeners(boolean argInteractionEnabled) {
        try {
            GoogleMap.OnMarkerClickListener markerClickListener;
            GoogleMap.OnInfoWindowClickListener infoWindowListener;
            if (argInteractionEnabled == true) {
                markerClickListener =  new GoogleMap.OnMarkerClickListener() {
                    
                    @Override public boolean onMarkerClick(Marker marker) { 
                        return false;
                    }
                };
                infoWindowListener = new GoogleMap.OnInfoWindowClickListener() {
                    
                    @Override public void onInfoWindowClick(Marker marker) {
                        handleInfoWindowClick(marker);
                    }
                };
            }
            else {
                markerClickListener = new GoogleMap.OnMarkerClickListener() {
                    @Override public boolean onMarkerClick(Marker marker) {
                        handleMapClick(null);
                        return true;
                    }
                };
                infoWindowListener = null;

            }
            
            googleMap.setOnMarkerClickListener(markerClickListener);
            googleMap.setOnInfoWindowClickListener(infoWindowListener);
        }
        catch (Exception ex) {
            SimpleLogger.log(this, "setupMapListeners()", ex);
        }

    }

    /**
     * Sets the map to the static height and makes it non-interactive, which also re-plots markers
     * filtered to MAP_MILE_RADIUS.
     */
    private void shrinkMap(int staticHeight) {
        try {
            mapFragment.getView().getLayoutParams().height = staticHeight;
            mapFragment.getView().requestLayout();
            setMapInteraction(true);
        }
        catch (Exception e) {
            SimpleLogger.log(this, "shrinkMap()", e);
        }
    }

    /**
     * Entry point. It stores the given list itself, shows the loading overlay at once, and leaves
     * hiding it to setUpMap once the map is ready. It must run before performOperation, because
     * the chain uses mapFragment.
     */
    public void initMap(ArrayList<MapManager.MapMarker> argMarkers, boolean argIsStatic) {
        try {
            markers = argMarkers;
            setOverlayVisiblility(View.VISIBLE);
            mapFragment = (SupportMapFragment)
                activity.getSupportFragmentManager().findFragmentById(mapResourceId);
            isStatic = argIsStatic;
            setUpMapIfNeeded();
        }
        catch (Exception e) {
            SimpleLogger.log(this, "initMap()", e);
        }
    }

    public boolean isStatic() {
        return isStatic;
    }

    /**
     * Starts the expand or shrink sequence. argStaticHeight is the preview height in pixels that
     * the map and overlay return to, or start from.
     */
    public void performOperation(MapOperation argOperation, int argStaticHeight) {
        animateOverlayVisibility(argOperation, true, argStaticHeight);
    }
}
