/*
 * Logs app analytics events to Firebase Analytics, one event per method, each carrying a Bundle of
 * string parameters. The lead actions share toBundle, so they differ only in event name, while the
 * dynamic link and search events build their own bundles.
 */
package com.torsavex.android.koin.interfaces

import android.os.Bundle

import com.torsavex.android.firebase.eventName
import com.torsavex.android.firebase.toRefPage
import com.torsavex.android.request.custom.VehicleSearch
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class FirebaseAnalyticsTrackerImpl(private val firebaseAnalytics: FirebaseAnalytics) :
    FirebaseAnalyticsTracker {

    /**
     * Stores the listing id under page_name; a null id is put as a null value rather than being
     * left out.
     */
    private fun toBundle(vehicleListingId: String?) =
        Bundle().apply { putString("page_name", vehicleListingId) }

    override fun trackCallExecuted(vehicleListingId: String?) {
        firebaseAnalytics.logEvent("android_call_executed", toBundle(vehicleListingId))
    }

    override fun trackDynamicLink(dynamicLinkData: PendingDynamicLinkData) {
        // The event is logged only when both the ref page and the event name taken from the link
        // are non-null; otherwise nothing is sent.
        val refPage = dynamicLinkData.toRefPage()
        if (refPage != null) {
            val name = dynamicLinkData.eventName()
            if (name != null) {
                firebaseAnalytics.logEvent(
                    name,
                    Bundle().apply {
                        // For example, a ref page of home yields content_type app_install_home.
                        putString("content_type", "app_install_$refPage")
                    }
                )
            }
        }
    }

    override fun trackLeadPathSuccess(vehicleListingId: String?) {
        firebaseAnalytics.logEvent("android_leadpath_success", toBundle(vehicleListingId))
    }

    override fun trackOpenMap(vehicleListingId: String?) {
        firebaseAnalytics.logEvent("android_open_map", toBundle(vehicleListingId))
    }

    override fun trackTextDealer(vehicleListingId: String?) {
        firebaseAnalytics.logEvent("android_text_dealer", toBundle(vehicleListingId))
    }

    override fun trackVehicleSearch(search: VehicleSearch, stockTypeString: String) {
        firebaseAnalytics.logEvent(
            "vehicle_search",
            Bundle().apply {
                // Each value is written under two keys, so the stock type string lands in
                // content_type and stock_type, make in item_name and make, and model in
                // item_category and model.
                putString("content_type", stockTypeString)
                putString("stock_type", stockTypeString)
                putString("item_name", search.makeName)
                putString("make", search.makeName)
                putString("item_category", search.modelName)
                putString("model", search.modelName)
                putString("location", search.zip)
            }
        )
    }

    override fun trackViewDealerWebsite(vehicleListingId: String?) {
        firebaseAnalytics.logEvent("android_view_dealer_website", toBundle(vehicleListingId))
    }
}
