/*
 * Shows a non-pannable map with one marker at the dealer's location for dealer-sold vehicles, and
 * sends taps on the map or the info window to a directions screen. onLoaded requests the map only
 * when the seller is a dealer and has a latLng. Otherwise, or when the map comes back null, the
 * view stays hidden. plotMarker centres the camera at zoom 15, adds the marker and installs
 * listeners. The marker listener toggles info windows through the shared lastOpened field, and the
 * camera listener shows the window only near zoom 15. handleMapButtonClick builds the directions
 * Intent and logs a lead when the vehicle has a paID.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.DetailDirectionsMapActivity
import com.torsavex.android.activity.VDPActivity
import com.torsavex.android.data.search.vehicle.model.Seller
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.listingsearch.detail.model.sellerIsDealer
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.model.DealerLeadType
import com.torsavex.android.tracking.als.iss.model.PageType
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import org.koin.android.ext.android.get

class VDPDealerMapFragment : VDPMainContainerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_vdp_dealer_map, container, false)?.apply {
        // Revealed only after the map is ready and the marker is plotted.
        visibility = View.GONE
    }

    override fun onLoaded() {
        super.onLoaded()
        // If any step in this chain fails, no map is requested and the view stays hidden.
        vehicle?.takeIf { it.sellerIsDealer() }
            ?.seller
            ?.takeIf { it.latLng != null }
            ?.also { setupMap(it) }
    }

    private fun setupMap(dealer: Seller) {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(object: OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap?) {
                if (googleMap == null) {
                    view?.visibility = View.GONE
                    return
                }
                // configure the map's UI settings
                googleMap.uiSettings.setAllGesturesEnabled(false)
                googleMap.uiSettings.setMapToolbarEnabled(false)
                // With gestures off, the zoom buttons and the code's own camera moves are what
                // drive the camera listener below.
                googleMap.uiSettings.setZoomControlsEnabled(true)
                plotMarker(dealer, googleMap)
                // This runs even when plotMarker returns early without a marker, so the map can
                // show with no listeners.
                view?.visibility = View.VISIBLE
            }
        })
    }

    private fun plotMarker(dealer: Seller, map: GoogleMap) {
        dealer.latLng?.also { mapLatLng ->
            val latLng = LatLng(mapLatLng.latitude, mapLatLng.longitude)
            val icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_purple)
            // Zoom 15 lies inside the 14.8–15.1 band that the camera listener checks, so the final
            // showInfoWindow is not undone at once.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            val options = MarkerOptions()
                .apply {
                    position(mapLatLng)
                    title(dealer.title)
                    icon(icon)
                }
            // A null marker ends plotting before any listener is installed.
            val marker = map.addMarker(options) ?: return

            // Taps anywhere on the map and taps on the info window both lead to the same
            // directions screen.
            map.setOnMapClickListener(object: GoogleMap.OnMapClickListener {
                override fun onMapClick(point: LatLng) {
                    handleMapButtonClick()
                }
            })

            map.setOnInfoWindowClickListener(object: GoogleMap.OnInfoWindowClickListener {
                override fun onInfoWindowClick(marker: Marker) {
                    handleMapButtonClick()
                }
            })

            map.setOnMarkerClickListener(object: GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(targetMarker: Marker): Boolean {
                    // Tapping the recorded marker again hides its info window and clears lastOpened;
                    // tapping another hides the previous one's, then shows the new one's and
                    // records it.
                    lastOpened?.also { lastMarker ->
                        lastMarker.hideInfoWindow()
                        if (lastOpened == targetMarker) {
                            lastOpened = null
                            return true
                        }
                    }
                    // Recentres on the dealer at zoom 15, back inside the camera listener's band,
                    // so the info window shown next stays visible. Only one marker is added, so
                    // the captured latLng is its position.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    targetMarker.showInfoWindow()
                    lastOpened = targetMarker
                    return true
                }
            })

            map.setOnCameraChangeListener(object: GoogleMap.OnCameraChangeListener {
                override fun onCameraChange(position: CameraPosition) {
                    // Outside 14.8–15.1 the marker's info window is hidden; inside it is shown. Example:
                    // zoom 15.0 shows it, zoom 16 hides it.
                    if (position.zoom > 15.1 || position.zoom < 14.8) {
                        marker.hideInfoWindow()
                    } else {
                        marker.showInfoWindow()
                    }
                }
            })

            marker.showInfoWindow()
        }
    }

    /**
     * Called from the map-click and info-window listeners.
     */
    fun handleMapButtonClick() {
        vehicle?.also { vehicle ->
            vehicle.seller?.also { dealer ->
                val intent = Intent(context, DetailDirectionsMapActivity::class.java)
                // The vehicleId extra and the lead log happen only when paID is non-null. The lead
                // records the seller's odsCustomerId, the stored search id, MAP_TO_DEALERSHIP and
                // the VDP page id.
                vehicle.paID?.also {
                    intent.putExtra("vehicleId", it)
                    get<CSSLogger>()
                        .logLead(dealer.odsCustomerId, it, MainApplication.getVehicleSearchId(), DealerLeadType.MAP_TO_DEALERSHIP.name, null, PageType.VDP.id)
                }
                intent.putExtra("mappable", dealer)
                dealer.odsCustomerId?.also { partyId -> intent.putExtra("partyId", partyId) }
                // Link tracking, map analytics and the pageName extra need vdpActivity. Without
                // it, the intent still starts without them.
                vdpActivity?.also {
                    it.trackLink(it.pageName, "Map")
                    it.get<FirebaseAnalyticsTracker>()
                        .trackOpenMap(it.pageName)
                    intent.putExtra("pageName", it.pageName)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * The marker whose info window the marker listener last opened. It is null initially and after
     * a second tap on the same marker. The camera listener hides and shows windows without
     * updating it.
     */
    var lastOpened: Marker? = null
}
