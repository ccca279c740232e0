/*
 * Lists the analytics events the app reports: lead actions keyed by a nullable vehicle listing id,
 * attribution from an opened dynamic link, and a vehicle search with its stock type.
 */
package com.torsavex.android.koin.interfaces

import com.torsavex.android.request.custom.VehicleSearch
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

interface FirebaseAnalyticsTracker {
    fun trackCallExecuted(vehicleListingId: String?)
    fun trackDynamicLink(dynamicLinkData: PendingDynamicLinkData)
    fun trackLeadPathSuccess(vehicleListingId: String?)
    fun trackOpenMap(vehicleListingId: String?)
    fun trackTextDealer(vehicleListingId: String?)
    fun trackVehicleSearch(search: VehicleSearch, stockTypeString: String)
    fun trackViewDealerWebsite(vehicleListingId: String?)
}
