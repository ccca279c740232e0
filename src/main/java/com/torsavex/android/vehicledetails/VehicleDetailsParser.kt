/*
 * Declares how raw Apollo responses become the values VehicleDetailsApiImpl returns, with one
 * method for each operation it runs.
 */
package com.torsavex.android.vehicledetails

import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.screenmodel.ScreenModel

/**
 * Implementations may throw, because each call is wrapped in mapCatching and a thrown exception
 * becomes a failed Result.
 */
interface VehicleDetailsParser {
    fun parseVehicleDetails(response: ApolloResponse<*>): ScreenModel

    fun parseLeadFormResult(response: ApolloResponse<*>): ScreenModel

    fun parseDynamicPhoneNumber(response: ApolloResponse<*>) : FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber

    fun parseDealer(response: ApolloResponse<*>): SearchFilterParcel
}
