/*
 * The calls the vehicle details page makes: loading the page, sending a lead, getting the dealer's
 * dynamic phone number and looking up a dealer.
 */
package com.torsavex.android.vehicledetails

import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.InputElement
import com.torsavex.android.apollo.type.LocationInput
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.screenmodel.ScreenModel

/**
 * The vehicle details page's back-end calls; each returns a Result rather than throwing.
 */
interface VehicleDetailsApi {
    /**
     * Loads one listing's page for the user's location; attributionType may be null.
     */
    suspend fun getVehicleDetailsView(
        listingId: String,
        attributionType: AttributionType?,
        userLocation: LocationInput
    ): Result<ScreenModel>

    suspend fun submitLeadForm(inputElements: List<InputElement>): Result<ScreenModel>

    /**
     * Needs the trip and listing ids; the correlation data may be null.
     */
    suspend fun fetchDealerDynamicNumber(
        tripId: String,
        listingId: String,
        dniCorrelationData: String?
    ): Result<FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber>

    suspend fun fetchDealer(dealerId: String): Result<SearchFilterParcel>
}
