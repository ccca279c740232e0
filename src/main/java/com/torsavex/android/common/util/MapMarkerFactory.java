/*
 * Builds lists of MapManager.MapMarker for map display, either from dealer search results or from
 * one item that supplies a title and a LatLng. The single-dealer method wraps its dealer in a list
 * and reuses the list builder, so both follow the same rules: a dealer with no base party or no
 * geolocation is logged and skipped. Each builder catches any exception, logs it and returns
 * whatever markers were added before the failure.
 */
package com.torsavex.android.common.util;

import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.activity.DetailDirectionsMapActivity;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;
import com.torsavex.android.common.data.search.dealer.json.model.GeoCodeType;

import java.util.ArrayList;

public class MapMarkerFactory {
	// DEALER SEARCH MAP MARKERS

	public static ArrayList<MapManager.MapMarker> getCSSDealerMapMarkers(CSSDealer dealer) {
		ArrayList<CSSDealer> dealerList = new ArrayList<CSSDealer>();
		dealerList.add(dealer);
		// The result can be empty if this dealer is skipped or the build fails.
		return getCSSDealerListMapMarkers(dealerList);
	}

	/**
	 * Builds list of Map Marker objects from a list of dealers. Dealers
	 * without a base party or a location are skipped.
	 * 
	 * @param dealerList
	 * @return
	 */
	public static ArrayList<MapManager.MapMarker> getCSSDealerListMapMarkers(
			ArrayList<CSSDealer> dealerList) {

		ArrayList<MapManager.MapMarker> markers = new ArrayList<MapManager.MapMarker>();

		// One try covers the whole loop, so an exception stops it and keeps the markers built so
		// far; a null dealerList gives an empty list.
		try {
			for (CSSDealer d : dealerList) {
				if (d.getBaseParty() == null) {
					CarsLogger
							.logInfo(MapMarkerFactory.class,
									"getMapMarkers() - no base party for dealer [%s]",
									d.getName());
					continue;
				}
				GeoCodeType geoCode = d.getBaseParty().getGeoLocation();
				if (geoCode == null) {
					CarsLogger
							.logInfo(MapMarkerFactory.class,
									"getMapMarkers() - no lat long for dealer [%s]",
									d.getName());
					continue;
				}
				// The dealer's refSourceID becomes the marker's first argument, next to its name
				// and coordinates.
				markers.add(new MapManager.MapMarker(d.getRefSourceID(), d.getName(),
						geoCode.getAddressLatitude(), geoCode
								.getAddressLongitude()));
			}// end for: making all the map markers
		} catch (Exception e) {
			CarsLogger.logError(MapMarkerFactory.class, e,
					"getMapMarkers() - Unexpected exception while attempting to build map marker list.");
		}

		// Never null, even when every dealer was skipped.
		return markers;
	}

	public static ArrayList<MapManager.MapMarker> getMarkerList(DetailDirectionsMapActivity.DirectionsMappable mapItem) {

		ArrayList<MapManager.MapMarker> markers = new ArrayList<MapManager.MapMarker>();

		try {
			// This marker gets a null first argument, unlike dealer markers, and takes its
			// position as one LatLng.
			MapManager.MapMarker mappable = new MapManager.MapMarker(null, mapItem.getTitle(),
					mapItem.getLatLng());
			markers.add(mappable);
		} catch (Exception e) {
			CarsLogger
					.logError(MapMarkerFactory.class, e,
							"getMapMarkers() - Unexpected exception while attempting to build map marker list.");
		}

		return markers;
	}

}
