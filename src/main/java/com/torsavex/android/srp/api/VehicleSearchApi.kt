/*
 * Contract for running a vehicle search URI, optionally tagged and optionally kept out of recent
 * searches.
 */
package com.torsavex.android.srp.api

import androidx.lifecycle.LiveData

import com.torsavex.android.resource.Resource

interface VehicleSearchApi {
    fun getVehicleSearchResults(vehicleSearchResponseRequestUri: String, skipRecentSearch: Boolean, tag: String?): LiveData<Resource<VehicleSearchData>>
}
