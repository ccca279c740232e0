/*
 * Contract for fetching market comparison pricing for a vehicle, exposed as LiveData carrying a
 * loading, success or error Resource.
 */
package com.torsavex.android.listingsearch.detail.marketcomparison.api

import androidx.lifecycle.LiveData
import com.torsavex.android.data.priceadvisor.PriceAdvisorApiResponse
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.resource.Resource

interface MarketComparisonAPI {
    fun getMarketComparison(vehicle: Vehicle?): LiveData<Resource<PriceAdvisorApiResponse>>
}
