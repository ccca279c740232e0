/*
 * Runs a vehicle search over Volley and reports loading, success or error through one LiveData
 * that every call on the instance shares. Each call builds a string request whose listener parses
 * the body into VehicleSearchData and checks that it holds results. The call may then tag the
 * request and record it as a recent search before queueing it. Because the LiveData is shared,
 * observers see the state of the latest search.
 */
package com.torsavex.android.srp.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.data.search.vehicle.model.HyperDriveVehicleSearchResponse
import com.torsavex.android.data.search.vehicle.model.ListingSearchSRPResponseGsonBuilder
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder

class VolleyVehicleSearchApi(private val recentSearchesHelper: RecentSearchesHelper, private val requestQueue: RequestQueue) :
    VehicleSearchApi {
    private val response: MutableLiveData<Resource<VehicleSearchData>>
    /**
     * Holds the most recently built request and is replaced on each call.
     */
    private var request: Request<String>? = null

    /**
     * Posts an error Resource built from error alone, or from the exception's messageOrDefault
     * with error as fallback when an exception is given.
     */
    private fun onException(
        exception: Exception? = null,
        error: String
    ) {
        if (exception == null) response.postValue(Resource.error(error)) else response.postValue(
            Resource.error(exception.messageOrDefault(error))
        )
    }

    override fun getVehicleSearchResults(
        vehicleSearchResponseRequestUri: String,
        skipRecentSearch: Boolean,
        tag: String?
    ): LiveData<Resource<VehicleSearchData>> {
        // A blank URI returns the shared LiveData untouched, with no loading state and no request.
        if (vehicleSearchResponseRequestUri.isBlank()) return response
        // setValue, unlike postValue, must be called on the main thread, so this method must run
        // there.
        response.setValue(Resource.loading())
        request = StringResponseRequestBuilder(vehicleSearchResponseRequestUri)
            .listener { responseString: String? ->
                if (responseString != null) {
                    try {
                        val data: VehicleSearchData? = VehicleSearchData(
                            ListingSearchSRPResponseGsonBuilder.getGson()
                                .fromJson(responseString, HyperDriveVehicleSearchResponse::class.java)
                        )
                        // A parsed response that has no results counts as an error, not as an
                        // empty success.
                        if (data?.hdvSearchResponse == null || data.getVehicleSearchResults() == null) onException(
                            null,
                            "Received null data"
                        ) else response.postValue(Resource.success(data))
                    } catch (e: Exception) {
                        onException(e, "Unable to perform search")
                    }
                } else onException(null, "Received null data")
            }
            .errorListener { error: VolleyError -> onException(error, "Unable to perform search") }
            .build()
        if (tag != null && tag.isNotBlank()) {
            request?.setTag(tag)
        }
        if (!skipRecentSearch) {
            val url = request?.url
            // URLs containing rpp=0 are still queued but are not saved as recent searches.
            if (url != null && !url.contains("rpp=0")) {
                recentSearchesHelper.addSearch(request?.url, request?.tag)
            }
        }
        requestQueue.add(request)
        return response
    }

    /**
     * Created only once here, so every getVehicleSearchResults call returns this same object.
     */
    init {
        response = MutableLiveData<Resource<VehicleSearchData>>()
    }
}
