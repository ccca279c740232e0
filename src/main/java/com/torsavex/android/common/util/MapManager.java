/*
 * Wraps a Google Map hosted in a SupportMapFragment, plotting caller-supplied markers and
 * switching the map between a non-interactive static strip and a full-height interactive view.
 * initMap stores the markers, shows the status overlay and obtains the map; setMapInteraction then
 * applies UI settings, click listeners and the info window adapter, and replots the markers.
 * performOperation starts a chain of overlay animations: a fade-in, then an overlay height change,
 * then a fade-out. The map view itself is resized under the overlay, after the fade-in when
 * shrinking and after the height change when expanding. Clicks reach the activity only when it
 * implements MapHandler, and plottedMarkers maps Google marker ids back to MapMarker entries.
 */
package com.torsavex.android.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.activity.DealerDetailActivity;
import com.torsavex.android.common.activity.DealerSearchResultsActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * MapManager handles most of the Google Map drawing and modification
 * on a view passed in via the activity and mapResourceId parameters.
 * This view will be replaced by a map object during manager initialization 
 * process. The view with overlayResourceId is the status overlay that
 * delivers feedback to the user while the map is loading or the view is
 * being transformed from a static view to a interactive view.
 * 
 * The manager can be used on an interactive view or as as static view, 
 * where user interaction is not possible. Interaction is given back to 
 * the user and static view is returned to the user after user clicks on 
 * the static map view.
 * 
 * The map should be plotted from within the manager, but the data for the
 * markers should be provided outside the manager.
 */
public class MapManager {
	
	/**
	 * Length in milliseconds of each overlay fade and of the overlay height animation; the hiding
	 * fade also waits half of it, 100 ms, before starting.
	 */
	private final int MAP_OVERLAY_ANIMATION_DURATION = 200; // ms
	/**
	 * Maps the id Google assigns to each plotted Marker to the MapMarker it was drawn from, so
	 * info window clicks can report the caller's id; emptied and refilled on every replot.
	 */
	private HashMap<String, MapMarker> plottedMarkers = new HashMap<String,MapMarker>();
	/**
	 * Marker data from the caller. initMap keeps the caller's list object itself, so later
	 * addMapMarkers calls append to that same list, and nothing new is drawn until the next
	 * replot.
	 */
	private ArrayList<MapMarker> markers;
	
	private int mapResourceId;
	private SupportMapFragment mapFragment;
	private GoogleMap googleMap;
	private FragmentActivity activity;
	private int overlayResourceId;
	/**
	 * True while the map is in its non-interactive strip mode; written by initMap and
	 * setMapInteraction, and read when listeners are chosen and markers are filtered.
	 */
	private boolean isStatic;
	/**
	 * Set only when the activity implements MapHandler; while null, map and info window clicks are
	 * dropped.
	 */
	private MapHandler mapHandler = null;	
	/**
	 * Held so setMapBounds can unregister the listener that layoutMap registered; each layoutMap
	 * call overwrites it.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
	
	/**
	 * Picks the overlay message and which steps of the animation chain run; LOADING_STATIC_VIEW
	 * has no case in the size animation or in its end listener.
	 */
	public enum MapOperation {
		EXPAND_FROM_STATIC_VIEW,
		SHRINK_FROM_FULL_VIEW,
		LOADING_STATIC_VIEW;
	}
	
	/**
	 * Callbacks to the hosting activity: an info window click passes the MapMarker id, or null if
	 * the marker is not in plottedMarkers; a map click, or a marker click in static mode, calls
	 * onMapClicked.
	 */
	public interface MapHandler {
		public void onInfoWindowClicked(String id);
		public void onMapClicked();
	}
		
    /**
     * Only stores the activity and the two view ids; nothing is looked up here, so the map
     * fragment and overlay need to exist only by the time initMap runs.
     */
    public MapManager(FragmentActivity activity, 
    					int mapResourceId, 
    					int overlayResourceId) {    	
    	this.activity = activity;
    	this.mapResourceId = mapResourceId;
    	this.overlayResourceId = overlayResourceId;
    	
    	if( activity instanceof MapHandler ) {
    		mapHandler = (MapHandler)activity;
    	}
    	
    }
    
    public boolean isStatic() {
    	return this.isStatic;
    }
    
    /**
     * Must run before performOperation, because it looks up mapFragment. The static flag is stored
     * before setUpMapIfNeeded, since setMapInteraction reads it to pick settings, listeners and
     * the marker subset. Any exception is logged and swallowed.
     */
    public void initMap(ArrayList<MapMarker> mapMarkers, boolean isStatic) {
    	try {
	    	// save the list of markers
	    	markers = mapMarkers;
	    	
	    	// The overlay covers the map while it loads; setUpMap fades it out again once a
	    	// GoogleMap is obtained.
	    	setOverlayVisiblility( View.VISIBLE );
	    	
	    	// find the map view
	    	this.mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(mapResourceId);
	    	
			// set the static flag
			this.isStatic = isStatic;

			// determine if a map needs to be loaded
	    	setUpMapIfNeeded();
    	} catch( Exception e ) {
    		CarsLogger.logError(this, e, "initMap() - Unexpected exception");
    	}
    }
        
	/**
	 * Appends without replotting; a copy is made only when no list is held yet. A null argument
	 * throws inside the try and is only logged.
	 */
	public void addMapMarkers( ArrayList<MapMarker> mapMarkers ) {
		try {
			if( markers == null ) {
				markers = new ArrayList<MapMarker>(mapMarkers);
			} else {
				markers.addAll( mapMarkers );
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "addMapMarkers() - Unexpected exception");
		}		
	}
    
	/**
	 * Starts the animation chain by fading the overlay in; staticHeight is the strip height in
	 * pixels that shrinking returns to and that expanding starts from.
	 */
	public void performOperation( MapOperation mapOperation, int staticHeight ) {
		animateOverlayVisibility( mapOperation, true, staticHeight );
	}

    /**
     * Fades the overlay out after the first load; the hiding branch only logs the zero height.
     */
    private void animateMapVisibility() {
		animateOverlayVisibility( MapOperation.LOADING_STATIC_VIEW, false, 0 );
	}
    
	/**
	 * Sets the map view to the full container height and switches it to interactive mode, because
	 * false means not static. If the container cannot be measured, getMaxHeight yields 0.
	 */
	private void expandMap() {
		try {
			int height = getMaxHeight();
			mapFragment.getView().getLayoutParams().height = height;
			mapFragment.getView().requestLayout();
			
			setMapInteraction(false);			
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "expandMap() - Unexpected exception.");
		}
	}
	
	/**
	 * Sets the map view to the strip height and switches it to static mode, which also replots
	 * only the markers near the first one.
	 */
	private void shrinkMap( int targetHeight ) {
		try {
			mapFragment.getView().getLayoutParams().height = targetHeight;
			mapFragment.getView().requestLayout();
			
			setMapInteraction(true);
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "shrinkMap() - Unexpected exception.");
		}		
	}
	
	/**
	 * Animates the overlay height between the strip height and the container height plus 20 px.
	 * When it ends, OverlaySizeAnimationListener resizes the map if expanding and then fades the
	 * overlay out. A missing overlay view stops the chain here, so an expanding map is not
	 * resized.
	 */
	private void animateOverlaySize( MapOperation mapOperation, 
										int staticHeight ) {
		try {			
			// Shows the overlay with a changing height animation
			// Shrink the overlay to the static view
			// Expand the overlay to the full view
			View view = activity.findViewById( overlayResourceId );	
			if( view == null ) {
				CarsLogger.logError(this, "animateOverlaySize() - overlay is required");
			} else {
				// initialize animation
		        OverlaySizeAnimationListener animationListener = new OverlaySizeAnimationListener( staticHeight, mapOperation );
		        Animation animation = new OverlaySizeAnimation( view, staticHeight, mapOperation );
		        animation.setFillEnabled(true);
		        // With fill enabled and fillBefore set, the starting height is applied as soon as
		        // the animation is set, before its first frame runs.
		        animation.setFillBefore(true);
		        animation.setDuration(MAP_OVERLAY_ANIMATION_DURATION);
		        // An Animation holds one listener, so this replaces the one the animation's init()
		        // installed, and onAnimationEnd runs once.
		        animation.setAnimationListener(animationListener);
		        
		        // animate the overlay
		        view.startAnimation(animation);
			}			
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "animateOverlaySize() - Unexpected exception");
		}		
	}
	
	/**
	 * Shows or hides the overlay with a fade. Showing hides the map shadow, sets the status text
	 * and attaches a listener that continues the chain. Hiding restores the shadow and ends the
	 * chain. Both branches set the final visibility at once and attach the fade to play on the
	 * view.
	 */
	private void animateOverlayVisibility( MapOperation mapOperation,  
											boolean showOverlay,  
											int staticHeight ) {		
		try {
			// shows or hides the overlay; 
			// registers a listeners that trigger set size physical size
			View view = activity.findViewById( overlayResourceId );
			View mapShadow = activity.findViewById( R.id.map_shadow );
			if( view == null ) {
				CarsLogger.logError(this, "animateOverlayVisibility() - overlay is required");
			} else {
				CarsLogger.logInfo(this, 
						"animateOverlayVisibility() - operation [%s] visible [%s] staticHeight [%s]", 
						mapOperation, showOverlay, staticHeight );
				
				if( showOverlay ) {
					if( mapShadow != null ) {
						mapShadow.setVisibility(View.INVISIBLE);
					}
					
					// make the overlay visible
					setOverlayMessageForOpertaion( mapOperation, view );
					
					AlphaAnimation visibilityAnimation = new AlphaAnimation( 0f, 1f );
					OverlayVisibilityAnimationListener listener = new OverlayVisibilityAnimationListener( staticHeight, mapOperation );
					visibilityAnimation.setAnimationListener( listener );
					visibilityAnimation.setDuration(MAP_OVERLAY_ANIMATION_DURATION);
					// setAnimation attaches the fade without starting it explicitly; with no start
					// time set, it begins on the view's next draw.
					view.setAnimation(visibilityAnimation);
					
					setOverlayVisiblility( View.VISIBLE );			
				} else {
					if( mapShadow != null ) {
						mapShadow.setVisibility(View.VISIBLE);
					}
					
					// hide the overlay
					AlphaAnimation visibilityAnimation = new AlphaAnimation( 1f, 0f );
					visibilityAnimation.setAnimationListener(null);
					visibilityAnimation.setDuration(MAP_OVERLAY_ANIMATION_DURATION);
					// The fade-out waits 100 ms, half of 200, so it spans from 100 to 300 ms after
					// it starts running.
					visibilityAnimation.setStartOffset( MAP_OVERLAY_ANIMATION_DURATION / 2);
					visibilityAnimation.setFillEnabled(true);
					// fillAfter keeps the alpha at 0 when the fade ends instead of returning to
					// opaque.
					visibilityAnimation.setFillAfter( true );
					
					view.setAnimation(visibilityAnimation);
					
					setOverlayVisiblility( View.GONE );
				}
				
				view.requestLayout();
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "animateOverlayVisibility() - Unexpected exception");
		}
	}  
	
	/**
	 * Looks the overlay up on every call instead of caching it; a missing view is logged and
	 * ignored.
	 */
	private void setOverlayVisiblility( int visibility ) {
		try {
			View view = activity.findViewById( overlayResourceId );
			if( view == null ) {
				CarsLogger.logError(this, "setOverlayVisiblility() - overlay is required");
			} else {
				view.setVisibility( visibility );
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "setOverlayVisiblility() - Unexpected exception");
		}
	}
	
	/**
	 * Returns the current pixel height of frame_container, used as the full-view height. The
	 * result is 0 if the activity is null, and also when the container is missing or any exception
	 * occurs, since the catch leaves the initial value.
	 */
	private int getMaxHeight() {
		int maxHeight = 0;
		
		try {
			if( activity != null ) {
				View container = (View)activity.findViewById(R.id.frame_container);
				maxHeight = container.getHeight();
				CarsLogger.logInfo(this, "getMaxHeight() - max height [%s]", maxHeight );
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "setOverlayVisiblility() - Unexpected exception");
		}
		
		return maxHeight;
	}
	
	/**
	 * Writes the string resource into the overlay's overlay_status TextView; a missing view is
	 * logged, not thrown.
	 */
	private void setOverlayMessage( View overlayView, int stringResource ) {
		try {
			TextView overlayText = (TextView)overlayView.findViewById( R.id.overlay_status );
			if( overlayText == null ) {
				CarsLogger.logError(this, "setOverlayMessage() - Missing overlay status view");
			} else {
				overlayText.setText(stringResource);
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "setOverlayMessage() - Unexpected exception");	
		}		
	}
	
	/**
	 * Expanding and the first load both show the map-loading status; shrinking shows the
	 * list-loading status.
	 */
	private void setOverlayMessageForOpertaion( MapOperation mapOperation, View view ) {
		try {
			switch( mapOperation ) {
				case EXPAND_FROM_STATIC_VIEW: {
					setOverlayMessage( view, R.string.dealer_search_result_loading_map_status );
					break;
				}
				case SHRINK_FROM_FULL_VIEW: {
					setOverlayMessage( view, R.string.dealer_search_result_loading_list_status );
					break;
				}
				case LOADING_STATIC_VIEW: {
					setOverlayMessage( view, R.string.dealer_search_result_loading_map_status );
					break;
				}
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "setOverlayMessageForOpertaion() - Unexpected exception");		
		}
	}
		
	/**
	 * Handles the end of the size animation. Expanding resizes the map to full height only now,
	 * after the overlay has grown to cover it, and then fades the overlay out. Shrinking only
	 * fades out, because the map was already resized after the fade-in.
	 */
	private class OverlaySizeAnimationListener implements Animation.AnimationListener {

		private MapOperation operation;
		private int staticHeight;
		
		public OverlaySizeAnimationListener(int staticHeight, MapOperation operation) {
			this.operation = operation;
			this.staticHeight = staticHeight;
		}
		
		@Override
		public void onAnimationStart(Animation animation) {
						
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationEnd(Animation animation) {						
			switch( this.operation ) {
				case EXPAND_FROM_STATIC_VIEW: {
					// perform real size change for the map
					expandMap();
					
					// initiate the un-loading screen
					animateOverlayVisibility( this.operation, false, this.staticHeight );
					
					break;
				}
				case SHRINK_FROM_FULL_VIEW: {
					// initiate the un-loading screen
					animateOverlayVisibility( this.operation, false, this.staticHeight );
					
					break;
				}
			}
		}
		
	}
	
	/**
	 * Runs after the overlay has faded in. For a shrink, the map is cut to the strip height here
	 * while the overlay still covers it; each operation then goes on to the overlay height
	 * animation.
	 */
	private class OverlayVisibilityAnimationListener implements Animation.AnimationListener {

		private MapOperation operation;
		private int staticHeight;
		
		public OverlayVisibilityAnimationListener( int staticHeight, MapOperation operation ) {
			this.operation = operation;
			this.staticHeight = staticHeight;
		}
		
		@Override
		public void onAnimationStart(Animation animation) {
						
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			
			switch( this.operation ) {
				case SHRINK_FROM_FULL_VIEW: {
					// perform real size change for the map
					shrinkMap( this.staticHeight );					
					break;
				}
			}
			
			// initiate the map size animation
			animateOverlaySize( operation, staticHeight );
		}
		
	}
	
	/**
	 * Animates the overlay's layout height linearly from initialHeight to targetHeight and
	 * requests a layout on each frame; willChangeBounds returning true reports that the view's
	 * bounds change.
	 */
	private class OverlaySizeAnimation extends Animation {

		private View view;
		private int initialHeight;
		private int targetHeight;
		private int staticHeight;
		private MapOperation operation;
		
		public OverlaySizeAnimation( View view, int staticHeight, MapOperation operation ) {
			this.view = view;
			this.staticHeight = staticHeight;
			this.operation = operation;
			
			init();
		}
		
		private void init() {
			// Full height is measured once, when the animation is built. For example, a 1000 px
			// container gives a maxHeight of 1020, so expanding from a 300 px strip runs from 300
			// to 1020, and shrinking runs from 1020 to 300.
			int maxHeight = getMaxHeight() + 20; // this will make it a bit taller on expanding view
			
			// For LOADING_STATIC_VIEW neither case runs, so both heights stay 0.
			switch( this.operation ) {
				case EXPAND_FROM_STATIC_VIEW: {
					this.targetHeight = maxHeight;
					this.initialHeight = this.staticHeight;
					break;
				}
				case SHRINK_FROM_FULL_VIEW: {
					this.targetHeight = this.staticHeight;
					this.initialHeight = maxHeight;
					break;
				}
			}
			
			this.setAnimationListener( new OverlaySizeAnimationListener(staticHeight, operation) );
		}
		
	    @Override
	    protected void applyTransformation(float interpolatedTime, Transformation t) {
	    	// A negative interpolated time leaves the height unchanged for that frame.
	    	if( interpolatedTime < 0 ) {
	    		return;
	    	}
	        // Linear step between the two heights. For example, going from 300 to 1020 at
	        // interpolatedTime 0.5 gives 300 + 720 × 0.5 = 660; the int cast truncates any
	        // fraction.
	        int newHeight = 
	        		(int) (initialHeight + 
	        				((targetHeight - initialHeight) * 
	        						(interpolatedTime < 0 ? 0 : interpolatedTime)));

	        view.getLayoutParams().height = newHeight;
	        view.requestLayout();
	    }

	    @Override
	    public void initialize(int width, int height, int parentWidth, int parentHeight) {
	        super.initialize(width, height, parentWidth, parentHeight);
	    }

	    @Override
	    public boolean willChangeBounds() {
	        return true;
	    }
	}
		
    /**
     * The parameter has the static sense: true locks the map and false makes it interactive. The
     * field is stored first because setMapClickListener and plotMapMarkers read it. With a map
     * present, this toggles the compass, gestures, location button and zoom controls, swaps the
     * listeners, reinstalls the adapter and replots. With no map, only the flag changes.
     */
    private void setMapInteraction( boolean isStatic ) {
    	
    	CarsLogger.logInfo(this, "setMapInteraction() - this.isStatic [%s] isStatic [%s]", this.isStatic, isStatic );
    	
    	this.isStatic = isStatic;
    	
		try {
			// set the enablement flag
			boolean isEnabled = this.isStatic == false;
						
			if( googleMap == null ) {
				CarsLogger.logInfo(this, "setMapInteraction() - NULL googleMap object");				
			} else {
				UiSettings settings = googleMap.getUiSettings();
		    	settings.setCompassEnabled( isEnabled );
				settings.setAllGesturesEnabled( isEnabled );
				settings.setMyLocationButtonEnabled( isEnabled );
				settings.setZoomControlsEnabled(isEnabled);
	
				// Marker and info window listeners are replaced on each switch, so the previous
				// mode's handlers do not stay attached.
				setupMapListeners(isEnabled);
				setMapClickListener();
				
				setInfoWindowAdapter();
				
				// replot the markers
				plotMapMarkers();
			}
		} catch( Exception ex ) {
			CarsLogger.logError(this, ex, "setMapInteraction() - Unexpected exception. isStatic [%s]", isStatic);
		}
	}
	
	/**
	 * Only the contents are customised: the adapter returns one TextView showing the marker title,
	 * inflated from a layout chosen by the activity class.
	 */
	private void setInfoWindowAdapter() {
		try {
			if( googleMap != null ) {
				GoogleMap.InfoWindowAdapter infoWindowAdapter 
		    		= new GoogleMap.InfoWindowAdapter() {

					@Override
					public View getInfoWindow(Marker marker) {
						// Returning null here makes the map draw its default info window frame
						// around getInfoContents.
						return null;
					}

					@Override
					public View getInfoContents(Marker marker) {
						TextView infoView = null;
						
						if( activity != null ) {
							// This is an exact class comparison, so a subclass of
							// DealerSearchResultsActivity gets the directions layout. Each
							// layout's root must be a TextView for the cast to succeed.
							if( activity.getClass().equals(DealerSearchResultsActivity.class) ) {
								infoView = (TextView)activity.getLayoutInflater().inflate(R.layout.map_info_window, null);
							} else {
								infoView = (TextView)activity.getLayoutInflater().inflate(R.layout.map_info_window_directions, null);
							}
							
							infoView.setText(marker.getTitle());
						}
						
						return infoView;
					}
		    		
		    	};
		    	
		    	googleMap.setInfoWindowAdapter(infoWindowAdapter);
			}
		} catch( Exception e ) {
			CarsLogger.logError(this, e, "setInfoWindowAdapter() - Unexpected exception.");
		}
	}
	
	/**
	 * With enabled true, marker taps keep their default behaviour and info window taps go to the
	 * handler. With enabled false, marker taps are consumed and reported as map clicks, and the
	 * info window listener is removed.
	 */
	private void setupMapListeners( boolean enabled ) {
		try {
			GoogleMap.OnMarkerClickListener markerListener = null;
	    	GoogleMap.OnInfoWindowClickListener infoWindowListener = null;
	    	
	    	if( enabled ) {
	    		markerListener = new GoogleMap.OnMarkerClickListener() {

					@Override
					public boolean onMarkerClick(Marker marker) {
						// Returning false keeps the default marker behaviour of moving the camera
						// and opening the info window.
						return false;
					}
	    			
	    		};
	    		
	    		infoWindowListener = new GoogleMap.OnInfoWindowClickListener() {

					@Override
					public void onInfoWindowClick(Marker marker) {
						handleInfoWindowClick(marker);
					}
	    			
	    		};
	    	} else {
	    		markerListener = new GoogleMap.OnMarkerClickListener() {

					@Override
					public boolean onMarkerClick(Marker marker) {
						handleMapClick(null);
						// Returning true consumes the tap, so no info window opens on the static
						// map.
						return true;
					}
	    			
	    		};
	    	}
	    	
	    	googleMap.setOnMarkerClickListener(markerListener);
	    	googleMap.setOnInfoWindowClickListener(infoWindowListener);	    	
		} catch( Exception ex ) {
			CarsLogger.logError(this, ex, "setupMapListeners() - Unexpected exception");
		}
	} 
    
	/**
     * This method will attempt to setup the map if it hasn't already been initialized.
     * Updates the markers on the map.
     * If it has been initialized it will just update the map marker.
     */
    private void setUpMapIfNeeded() {
    	// If getMap returns null, googleMap stays null and nothing more is set up; a later initMap
    	// tries again.
    	try {
	        // Do a null check to confirm that we have not already instantiated the map.
	        CarsLogger.logInfo(this, "setUpMapIfNeeded() - googleMap? [%s]", googleMap == null ? false : true );
	        if (googleMap == null) {
	        	// Retaining the fragment keeps it, and the map it holds, when the activity is
	        	// recreated on a configuration change.
	        	mapFragment.setRetainInstance(true);
	            // Try to obtain the map from the SupportMapFragment.
	            googleMap = mapFragment.getMap();	        
	            // Check if we were successful in obtaining the map.
	            if (googleMap != null) {
	                setUpMap();
	            }
	        } else {
	        	CarsLogger.logInfo(this, 
	        			"setUpMapIfNeeded() - retain instance? [%s]", 
	        			mapFragment.getRetainInstance());	        	
	        	
	        	// An existing map is only reconfigured for the current mode and replotted.
	        	setMapInteraction(isStatic);
	        }
    	} catch( Exception e ) {
    		CarsLogger.logError(this, e, "setUpMapIfNeeded() - Unexpected exception.");
    	}
    }
    
    /**
     * Translates the Google marker id back to the caller's id through plottedMarkers; an unknown
     * marker reports null.
     */
    private void handleInfoWindowClick(Marker marker) {    	 	  
    	try {    		
    		if( mapHandler != null ) {
    			MapMarker mapMarker = plottedMarkers.get( marker.getId() );
    			
    			String id = mapMarker == null ? null : mapMarker.id;
    			mapHandler.onInfoWindowClicked( id );
    		}
    	} catch( Exception e ) {
    		CarsLogger.logError(this, e, "handleInfoWindowClick() - Unexpected exception for id [%s]", marker.getTitle());
    	}    			
	}
    
    private void handleMapClick( LatLng latLng ) {
    	try {
    		if( mapHandler != null ) {
    			mapHandler.onMapClicked();
    		}
    	} catch( Exception e ) {
    		CarsLogger.logError(this, e, "handleMapClick() - Unexpected exception.");
    	}
    }
    
    /**
     * Runs when a map has just been obtained. It turns off the my-location layer, applies the
     * current mode, which also does the first plot, and then fades the loading overlay out.
     */
    private void setUpMap() {
    	try {
    		// Disable the my-location layer
    		googleMap.setMyLocationEnabled(false);
    		
    		setMapInteraction(isStatic);
    		
    		animateMapVisibility();
    	} catch( Exception e ) {
    		CarsLogger.logError(this, e, "setUpMap() - Unexpected exception");
    	}
    }
    
    /**
     * Redraws from markers. It clears the map, picks the subset for the mode, arms a camera fit
     * for after layout, points the camera at the first marker, adds one pin per marker and records
     * the id mapping.
     */
    private void plotMapMarkers() {
    	// With no markers, it returns before clearing, so whatever was drawn stays on the map.
    	if( markers == null || markers.size() == 0 ) {
    		return;
    	}
    	
    	CarsLogger.logInfo(this, "setUpMap() - markers count [%s]", markers.size());    	
       	
    	try {
			// clear all exiting markers before drawing new ones
			googleMap.clear();
			
			plottedMarkers.clear();
			
			// determine the set of markers to plot
			ArrayList<MapMarker> markersToPlot;
			// Static mode plots only the markers within 2 miles of the first one; interactive mode
			// plots all of them.
			if( isStatic ) {
				markersToPlot = getMarkersWithinRadius( markers );
			} else {
				markersToPlot = markers;
			}
			
			layoutMap( markersToPlot );
			
			// Starts at zoom 2 on the first marker and then animates one zoom step; the layout
			// callback from layoutMap later moves the camera to fit the markers.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom( 
					markersToPlot.get(0).latLong, 2.0f));
			googleMap.animateCamera(CameraUpdateFactory.zoomIn());
			
			boolean isFirstMarker = true;
			for( MapMarker marker : markersToPlot ) {
				
				
				Marker newMarker = 
						googleMap.addMarker(new MarkerOptions()
							.position(marker.latLong)
							.title(marker.title)
							.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_pin)));
				
				String mapMarkerId = newMarker == null ? null : newMarker.getId();
				
				if( isFirstMarker ) {
					// An info window opens by itself only when exactly one marker is plotted and
					// the activity is neither DealerSearchResultsActivity nor
					// DealerDetailActivity.
					boolean oneMarker = markersToPlot.size() == 1;
					if( oneMarker ) {
						boolean mapContextIsNotDealerSearch = !activity.getClass().equals(DealerSearchResultsActivity.class);
						boolean mapContextIsNotDealerDetail = !activity.getClass().equals(DealerDetailActivity.class);
						if( mapContextIsNotDealerSearch && mapContextIsNotDealerDetail ) {
							newMarker.showInfoWindow();
						}
					}

					isFirstMarker = false;
				}
				
				if( mapMarkerId != null ) {
					// The first MapMarker stored under a Google id is kept. A marker that returned
					// no id is not recorded, so a click on its info window reports null.
					if( !plottedMarkers.containsKey(mapMarkerId) ) {
						plottedMarkers.put( newMarker.getId(), marker );
					}
				}			
			}
			
			
		} catch( Exception ex ) {
			CarsLogger.logError(this, ex, "plotMapMarkers() - Unexpected exception while plotting markers");
		}    
    }
    
    /**
     * Static mode sends taps on the map to the handler; interactive mode clears the map click
     * listener.
     */
    private void setMapClickListener() {
    	
    	if( googleMap != null ) {
    		if( isStatic ) {
    			googleMap.setOnMapClickListener( new GoogleMap.OnMapClickListener() {

    				@Override
    				public void onMapClick(LatLng latLng) {
    					handleMapClick(latLng);
    				}

    			});
    		} else {
    			googleMap.setOnMapClickListener(null);
    		}
    	}    	
    }
    
    /**
     * Keeps the markers within 2 miles of the first one in the list, which itself is kept at
     * distance 0. Markers without coordinates are skipped. If the first marker has no coordinates,
     * every distance comes back as Double.MAX_VALUE, so the result is empty and plotMapMarkers
     * then logs an exception at get(0).
     */
    private ArrayList<MapMarker> getMarkersWithinRadius(ArrayList<MapMarker> markers) {
    	ArrayList<MapMarker> markersWithinRadius = new ArrayList<MapMarker>();
    	
    	MapMarker masterMarker = markers.get(0);
    	
    	try {
    		for( MapMarker marker : markers ) {
    			if( marker.latLong == null ) {
    				CarsLogger.logInfo(this, "getMarkersWithinRadius() - null latlong for item [%s]", marker.title);
    				continue;
    			}
    			
    			double radius = milesBetween( masterMarker, marker );
    			// The test is inclusive: a marker exactly 2.0 miles away is kept.
    			if( radius <= 2 ) { // 2 miles
    				markersWithinRadius.add( marker );
    			}
    		}
		} catch( Exception ex ) {
			CarsLogger.logError(this, ex, "getMarkersWithinRadius() - Unexpected exception.");
		}
    	
    	
    	return markersWithinRadius;
    }
    
	/**
	 * Straight-line distance from Location.distanceTo in meters, converted to statute miles. Any
	 * failure, such as a null latLong, returns Double.MAX_VALUE, which the radius filter rejects.
	 */
	private double milesBetween( MapMarker point1, MapMarker point2 ) {
		double miles = Double.MAX_VALUE;

		try {
			Location A = new Location("point A");
			A.setLatitude(point1.latLong.latitude);
			A.setLongitude(point1.latLong.longitude);

			Location B = new Location("point B");
			B.setLatitude(point2.latLong.latitude);
			B.setLongitude(point2.latLong.longitude);

			float distInM = A.distanceTo(B);

			// 1609.344 meters make one mile; for example, 3218.688 m gives 2.0 miles.
			double distInMi = distInM / 1609.344;

			miles = distInMi;
		} catch( Exception ex ) {
			CarsLogger.logError(this, ex, "milesBetween() - Unexpected exception.");
		}

		return miles;
	}
	
	/**
	 * Defers the camera fit to the map view's next global layout, when the view has a size;
	 * setMapBounds removes the listener on its first call, so it fires once. If the observer is
	 * not alive, no fit happens, and errors only print a stack trace.
	 */
	private void layoutMap( final ArrayList<MapMarker> markers ) {
		try {

			final View mapView = activity.getSupportFragmentManager().findFragmentById( mapResourceId ).getView();

			this.globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

				@SuppressLint("NewApi")
				@Override
				public void onGlobalLayout() {
					setMapBounds( mapView, markers );
				}
				
			};
			
			if (mapView.getViewTreeObserver().isAlive()) {
		      mapView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Frames the camera on the given markers. More than one marker uses their bounding box with no
	 * padding; one marker is centered at zoom 15. An empty list throws at get(0), and that is only
	 * printed.
	 */
	@SuppressLint("NewApi")
	private void setMapBounds( View mapView, ArrayList<MapMarker> markers ) {
		try {
	    	// remove the one-shot layout listener
	        if (Build.VERSION.SDK_INT < 16) {
	        	// The listener is removed first so later layouts do not move the camera again; API
	        	// levels below 16 have only the older removeGlobalOnLayoutListener name.
	        	mapView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
	        } else {
	        	mapView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
	        }
			
			CarsLogger.logInfo(this, "setMapBounds() - include marker count [%s]", markers.size());        	
			
			CameraUpdate cv;
			if( markers.size() > 1 ) {
		    	LatLngBounds.Builder builder = new LatLngBounds.Builder();
		    	
		    	for (MapMarker marker : markers) {
		            builder.include(marker.latLong);
		        }
		    	
		        LatLngBounds bounds = builder.build();
		    	
		    	// newLatLngBounds with a padding argument needs a laid-out map view, which the
		    	// layout callback provides.
		    	cv = CameraUpdateFactory.newLatLngBounds(
					bounds, 
					0);
			} else {
				cv = CameraUpdateFactory.newLatLngZoom(markers.get(0).latLong, 15);
			}
	        
	    	googleMap.moveCamera(cv);         	
		} catch( Exception ex ) {
			ex.printStackTrace();
		}
	}
    
    /**
     * Returns true only when Google Play services report SUCCESS; otherwise the library's error
     * string is logged and false is returned. A thrown exception also yields false, and it is
     * logged only when context is non-null.
     */
    public static boolean performGooglePlayCheck( Context context ) {
    	boolean isGooglePlayAvailable = false;
    	try {
	    	int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
	    	if( result != ConnectionResult.SUCCESS ) {
	    		displayGooglePlayErrorString( context, result );
	    	} else {
	    		isGooglePlayAvailable = true;
	    	}
	    	
    	} catch( Exception e ) {
    		if( context != null ) {
    			CarsLogger.logError(context, e, "performGooglePlayCheck() - Unexpected exception");
    		}
    	}
    	
    	return isGooglePlayAvailable;
    }
    
	private static void displayGooglePlayErrorString(Context context, int resultCode) {
		CharSequence errorString;
		try {
			errorString = GooglePlayServicesUtil.getErrorString(resultCode);
			// A null or empty error string is replaced by a message naming the numeric result
			// code.
			errorString = errorString == null || errorString.length() == 0 ? "Error string was null for result code " 
					+ String.valueOf(resultCode)
					: errorString;
			CarsLogger.logError( context, 
					"displayGooglePlayErrorString() - google play services error response [%s]", 
					errorString );
		} catch( Exception e ) {
			if( context != null ) {
				CarsLogger.logError(context, e, "displayGooglePlayErrorString() - Unexpected exception");
			}
		}
	}
	    
    /**
     * Caller-side marker data: id is reported back on info window clicks, title becomes the marker
     * and info window text, and latLong places it. It is Parcelable, so it can be put in a Bundle
     * or an Intent.
     */
    public static class MapMarker implements Parcelable {

	    public String id;
	    public String title;
	    public LatLng latLong;
	    
	    public MapMarker(String id, String title, double lat, double lon) {
	    	this.id = id;
	    	this.title = title;
	    	this.latLong = new LatLng(lat, lon);
	    }
	    
	    public MapMarker( String id, String title, LatLng latLong ) {
	    	this.id = id;
	    	this.title = title;
	    	this.latLong = latLong;
	    }

		@Override
		public String toString() {
			return "MapMarker [id=" + id + ", title=" + title + ", latLong="
					+ latLong + "]";
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.id);
			dest.writeString(this.title);
			// The write order here must match the Parcel constructor below: id, then title, then
			// latLong.
			dest.writeParcelable(this.latLong, flags);
		}
		
		/**
		 * Parcelable creator that rebuilds a MapMarker through the private Parcel constructor and
		 * allocates arrays of the requested size.
		 */
		public static final Parcelable.Creator<MapMarker> CREATOR = new Creator<MapManager.MapMarker>() {

			@Override
			public MapMarker createFromParcel(Parcel source) {
				return new MapMarker(source);
			}

			@Override
			public MapMarker[] newArray(int size) {
				return new MapMarker[size];
			}
	    	
	    };
		
		/**
		 * Reads the fields in write order; LatLng's class loader is passed so the nested
		 * Parcelable can be recreated.
		 */
		private MapMarker(Parcel parcel) {
			this.id = parcel.readString();
			this.title = parcel.readString();
			this.latLong = parcel.readParcelable(LatLng.class.getClassLoader());
		}
    }
}
