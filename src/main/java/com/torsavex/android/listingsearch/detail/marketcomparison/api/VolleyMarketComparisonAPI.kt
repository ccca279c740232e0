/*
 * Fetches market comparison data for one vehicle over Volley and publishes it through a single
 * LiveData held by the instance. The first call marks it loading, builds a request from the
 * vehicle's ids and seller ZIP code, and queues it. The listener parses the body with Gson, and
 * every failure becomes an error resource. Later calls return that same LiveData without sending a
 * new request.
 */
package com.torsavex.android.listingsearch.detail.marketcomparison.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.RequestQueue
import com.torsavex.android.StockType
import com.torsavex.android.data.priceadvisor.NewMarketComparisonResponse
import com.torsavex.android.data.priceadvisor.PriceAdvisorApiResponse
import com.torsavex.android.data.priceadvisor.UsedMarketComparisonResponse
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.requestbuilder.priceadvisor.MarketComparisonRequest
import com.google.gson.Gson

class VolleyMarketComparisonAPI(private val requestQueue: RequestQueue) : MarketComparisonAPI {
    /**
     * Once this holds any value, even an error, it serves as the cached result for all later calls
     * on this instance.
     */
    private val response =
        MutableLiveData<Resource<PriceAdvisorApiResponse>>()

    override fun getMarketComparison(vehicle: Vehicle?): LiveData<Resource<PriceAdvisorApiResponse>> {
        // Only a call that finds no value starts work, so a later call with a different vehicle
        // still gets the first vehicle's result.
        if (response.value == null) {
            val zip = vehicle?.seller?.address?.zipcode
            if (vehicle != null && zip != null) {
                // Set before queueing so that repeat calls made while the request is in flight
                // also skip the fetch.
                response.value = Resource.loading()

                val stockType = when {
                    vehicle.isNew -> StockType.NEW
                    else -> StockType.USED
                }
                val request = MarketComparisonRequest(
                    stockNewOrUsed = stockType,
                    makeId = vehicle.make.id,
                    modelId = vehicle.model.id,
                    yearId = vehicle.year.id,
                    trimId = vehicle.trimId,
                    bodyStyleId = vehicle.bodyStyleId,
                    zipCode = zip,
                    radius = "50",
                    cylinderCntId = vehicle.cylinderCountId,
                    transTypId = vehicle.transmissionTypeId,
                    drvTrId = vehicle.drivetrainId
                )
                    .getRequestBuilder()
                    .listener { response ->
                        response?.let {
                            try {
                                val parsedResponse = when {
                                    // The parsed type follows the body text, not the requested
                                    // stock type: a body containing this marker is read as used,
                                    // anything else as new.
                                    it.contains("used-market-comparison") -> Gson().fromJson(
                                        it,
                                        UsedMarketComparisonResponse::class.java
                                    )
                                    else -> Gson().fromJson(it, NewMarketComparisonResponse::class.java)
                                }
                                this.response.value = Resource.success(parsedResponse)
                            } catch (e: Exception) {
                                this.response.value = Resource.error(
                                    e.messageOrDefault(
                                        "Unable to parse market comparison data"
                                    )
                                )
                            }
                        } ?: run { this.response.value = Resource.error("Received null data") }
                    }
                    .errorListener {
                        this.response.value =
                            Resource.error(it.messageOrDefault("Unable to obtain market comparison data"))
                    }
                    .build()
                requestQueue.add(request)
            } else {
                // A missing vehicle or ZIP code becomes a stored error, so this instance never
                // retries.
                response.value = Resource.error("ZIP code cannot be null")
            }
        }
        return response
    }
}
