package com.torsavex.android.listingsearch.detail.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import c.g.b.a.n.b.c_2
import c.g.b.a.n.b.d_2
import c.g.b.a.n.b_2
import com.google.android.gms.maps.OnMapReadyCallback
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
        // Stays hidden unless onLoaded finds a dealer with a location and the map callback
        // delivers a map.
        visibility = View.GONE
    }

    override fun onLoaded() {
        super.onLoaded()
        // Only dealer sellers with a non-null latLng get a map; otherwise the view stays GONE.
        vehicle?.takeIf { it.sellerIsDealer() }
            ?.seller
            ?.takeIf { it.latLng != null }
            ?.also { setupMap(it) }
    }

    private fun setupMap(dealer: Seller) {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(object: OnMapReadyCallback {
            override fun onMapReady(googleMap: c.g.b.a.n.c_2?) {
                // A null map hides the section instead of showing an empty frame.
                if (googleMap == null) {
                    view?.visibility = View.GONE
                    return
                }
                // configure the map's UI settings
                googleMap.b().a(false)
                googleMap.b().c(false)
                googleMap.b().e(true)
                plotMarker(dealer, googleMap)
                view?.visibility = View.VISIBLE
            }
        })
    }

    private fun plotMarker(dealer: Seller, map: c.g.b.a.n.c_2) {
        dealer.latLng?.also { mapLatLng ->
            val latLng = LatLng(mapLatLng.a, mapLatLng.b)
            val icon = c.g.b.a.n.b.b_2.a(R.drawable.icon_map_purple)
            // 15 is the centre of the 14.8–15.1 band checked in the camera listener, and the same
            // value is reused on marker taps.
            map.b(b_2.a(latLng, 15f))
            val options = d_2()
                .apply {
                    a(mapLatLng)
                    a(dealer.title)
                    a(icon)
                }
            val marker = map.a(options)

            // Map taps and info-window taps both open the directions screen.
            map.a(object: c.g.b.a.n.c_2.d_2 {
                override fun onMapClick(point: LatLng) {
                    handleMapButtonClick()
                }
            })

            map.a(object: c.g.b.a.n.c_2.c_3 {
                override fun onInfoWindowClick(marker: c_2) {
                    handleMapButtonClick()
                }
            })

            map.a(object: c.g.b.a.n.c_2.e_2 {
                override fun onMarkerClick(targetMarker: c_2): Boolean {
                    // Tapping the recorded marker again calls c() on it and clears lastOpened;
                    // tapping another calls c() on the previous one, then d() on the new one and
                    // records it.
                    lastOpened?.also { lastMarker ->
                        lastMarker.c()
                        if (lastOpened == targetMarker) {
                            lastOpened = null
                            return true
                        }
                    }
                    map.a(b_2.a(latLng, 15f))
                    targetMarker.d()
                    lastOpened = targetMarker
                    return true
                }
            })

            map.a(object: c.g.b.a.n.c_2.b_2 {
                override fun onCameraChange(position: CameraPosition) {
                    // Outside 14.8–15.1 the marker gets c(); inside it gets d(). Example: zoom
                    // 15.0 calls d(), zoom 16 calls c().
                    if (position.b > 15.1 || position.b < 14.8) {
                        marker.c()
                    } else {
                        marker.d()
                    }
                }
            })

            // Initial call matches the in-band branch of the camera listener.
            marker.d()
        }
    }

    fun handleMapButtonClick() {
        vehicle?.also { vehicle ->
            vehicle.seller?.also { dealer ->
                val intent = Intent(context, DetailDirectionsMapActivity::class.java)
                // Without paID no lead is logged and no vehicleId extra is sent, but the screen
                // still opens.
                vehicle.paID?.also {
                    intent.putExtra("vehicleId", it)
                    get<CSSLogger>()
                        .logLead(dealer.odsCustomerId, it, MainApplication.getVehicleSearchId(), DealerLeadType.MAP_TO_DEALERSHIP.name, null, PageType.VDP.id)
                }
                intent.putExtra("mappable", dealer)
                // partyId is added only when odsCustomerId is non-null.
                dealer.odsCustomerId?.also { partyId -> intent.putExtra("partyId", partyId) }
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
     * Shared by marker taps; null when no marker is recorded as opened.
     */
    var lastOpened: c_2? = null
}
