/*
 * Wraps a parsed search response and exposes the vehicle results nested in its listings payload.
 */
package com.torsavex.android.srp.api

import com.torsavex.android.data.search.vehicle.model.HyperDriveVehicleSearchResponse
import com.torsavex.android.data.search.vehicle.model.QueryResultsContainer
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult

data class VehicleSearchData(
    val hdvSearchResponse: HyperDriveVehicleSearchResponse?
) {
    fun getVehicleSearchResults(): VehicleSearchResult? {
        // A null at any step gives null; a non-null response of some other type makes the cast
        // throw.
        return (hdvSearchResponse?.listings?.response as QueryResultsContainer?)?.queryResults
    }
}
