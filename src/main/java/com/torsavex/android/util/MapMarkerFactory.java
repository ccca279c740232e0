package com.torsavex.android.util;

import com.torsavex.android.activity.DirectionsMappable;
import com.torsavex.android.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.data.search.dealer.json.model.GeoCodeType;
import com.torsavex.android.simplelogger.SimpleLogger;

import java.util.ArrayList;

/**
 * MapMarkerFactory creates and returns a List of MapMarker from CSSDealers.
 * 
 */
public class MapMarkerFactory {


	/**
	 * getCSSDealerMapMarkers returns a List<MapMarker> from a single CSSDealer
	 * @param dealer
	 * @return ArrayList<MapManager.MapMarker>
	 */
	public static ArrayList<MapManager.MapMarker> getCSSDealerMapMarkers(final CSSDealer dealer) {
		// A single dealer goes through the list path so it gets the same skipping, logging and
		// exception handling.
		final ArrayList<CSSDealer> dealerList = new ArrayList<CSSDealer>();
		dealerList.add(dealer);	
		return MapMarkerFactory.getCSSDealerListMapMarkers(dealerList);
	}
	
	/**
	 * getCSSDealerListMapMarkers returns a List<MapMarker> from a List<CSSDealer>
	 * @param dealerList List of CSSDealers
	 * @return ArrayList<MapManager.MapMarker> the resulting list of MapMarkers
	 */
	public static ArrayList<MapManager.MapMarker> getCSSDealerListMapMarkers(final ArrayList<CSSDealer> dealerList) {
		final ArrayList<MapManager.MapMarker> markerList = new ArrayList<MapManager.MapMarker>();
		try {
			// Dealers with no base party or no geolocation are logged and skipped, so the result
			// can be shorter than the input.
			for (CSSDealer dealer : dealerList) {
				if (dealer.getBaseParty() == null) {
					SimpleLogger.INSTANCE.log(MapMarkerFactory.class,
							String.format("getMapMarkers() - no base party for dealer [%s]",
									dealer.getName()));					
				} else {
					GeoCodeType geoCode = dealer.getBaseParty().getGeoLocation();
					if (geoCode == null) {
						SimpleLogger.INSTANCE.log(MapMarkerFactory.class,
								String.format("getMapMarkers() - no lat long for dealer [%s]",
										dealer.getName()));
					} else {
						markerList.add(new MapManager.MapMarker(dealer.getRefSourceID(), dealer.getName(), geoCode.getAddressLatitude(),
								geoCode.getAddressLongitude()));
					}		
				}
			}

		} catch (Exception e) {
			// Any exception ends the loop, including one from a null list or a null dealer.
			// Markers built before it are still returned.
			SimpleLogger.INSTANCE.log(MapMarkerFactory.class,
					"getMapMarkers() - Unexpected exception while attempting to build map marker list.", e);
		}

		return markerList;
	}
	
	/**
	 * getMarkerList returns a List<MapMarker> from a DirectionsMappable
	 * @param mappable Mappable that contains dealer to map
	 * @return ArrayList<MapManager.MapMarker> a list containing a single MapMarker
	 */
	public static ArrayList<MapManager.MapMarker> getMarkerList(DirectionsMappable mappable) {
		final ArrayList<MapManager.MapMarker> markerList = new ArrayList<MapManager.MapMarker>();
		try {
			// This marker gets a null id. On any exception the returned list is empty instead of
			// holding one marker.
			markerList.add(new MapManager.MapMarker(null, mappable.getTitle(), mappable.getLatLng()));
		} catch (Exception e) {
			SimpleLogger.INSTANCE.log(MapMarkerFactory.class,
					"getMapMarkers() - Unexpected exception while attempting to build map marker list.", e);
		}
		return markerList;
	}		
	
	
}
