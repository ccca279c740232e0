/*
 * Serves related-vehicle lookups through a Volley queue. Each call returns a new MutableLiveData
 * set to loading, enqueues a request built by the matching request builder, and lets the listener
 * later replace the value with a success or an error. Successful bodies are parsed with the Gson
 * from ISSProxyResponseGsonBuilder, while parse exceptions and null bodies become errors and
 * network failures go through getErrorListener. Because LiveData.setValue must run on the main
 * thread, callers must invoke these methods from it.
 */
package com.torsavex.android.listingsearch.relatedvehicles.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.RequestQueue
import com.android.volley.Response

import com.android.volley.VolleyError
import com.torsavex.android.carchemistry.gson.ISSProxyResponseGsonBuilder
import com.torsavex.android.carchemistry.model.ReturnUserResponse
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.requestbuilder.relatedvehicles.DealerVehiclesRequest
import com.torsavex.android.volley.requestbuilder.relatedvehicles.RecommendedVehiclesRequest

class VolleyRelatedVehiclesAPI(private val requestQueue: RequestQueue) : RelatedVehiclesAPI {
    /**
     * Turns any Volley failure into an error Resource, using the error's own message when
     * messageOrDefault finds one and the given fallback otherwise.
     */
    private fun <T> getErrorListener(data: MutableLiveData<Resource<T>>, message: String = "Unable to obtain vehicle data"): Response.ErrorListener {
        return object : Response.ErrorListener {
            override fun onErrorResponse(e: VolleyError) {
                data.value = Resource.error(e.messageOrDefault(message))
            }
        }
    }

    override fun getDealerVehicles(vehicle: Vehicle, count: Int): LiveData<Resource<VehicleSearchResult>> {
        val data = MutableLiveData<Resource<VehicleSearchResult>>()
        // Set before the request is enqueued, so observers see loading until the listener replaces
        // it.
        data.value = Resource.loading()
        val listener = Response.Listener<String> { response ->
            if (response != null) {
                try {
                    // The whole body is parsed as one VehicleSearchResult.
                    val vehicleSearchResult = ISSProxyResponseGsonBuilder.getGson().fromJson(response, VehicleSearchResult::class.java)
                    data.value = Resource.success(vehicleSearchResult)
                } catch (ex: Exception) {
                    data.value = Resource.error(ex.messageOrDefault("Unable to parse recommended vehicle data"))
                }
            } else {
                data.value = Resource.error("Received null data")
            }
        }
        val request = DealerVehiclesRequest(vehicle, count).getRequestBuilder()
                .listener(listener)
                .errorListener(getErrorListener(data))
                .build()
        // The request runs asynchronously: data is returned at once and updated later by a
        // listener.
        requestQueue.add(request)
        return data
    }

    override fun getRecommendedVehicles(zipCode: String, count: Int, filter: String?): LiveData<Resource<List<Vehicle>>> {
        val data = MutableLiveData<Resource<List<Vehicle>>>()
        data.value = Resource.loading()
        val listener = Response.Listener<String> { response ->
            if (response != null) {
                try {
                    // Since the response isn't a complete serialized collection, wrap it in a listings attribute for gson
                    val wrappedProxyResponse = "{\"listings\":$response}"
                    val returnUser = ISSProxyResponseGsonBuilder.getGson().fromJson(wrappedProxyResponse, ReturnUserResponse::class.java)
                    data.value = Resource.success(returnUser.listings)
                } catch (ex: Exception) {
                    data.value = Resource.error(ex.messageOrDefault("Unable to parse recommended vehicle data"))
                }
            } else {
                data.value = Resource.error("Received null data")
            }
        }
        // The device id is passed into the request together with the zip code, count and filter.
        val deviceId = DeviceManager.getDeviceId()
        val request = RecommendedVehiclesRequest(deviceId, zipCode, count, filter).getRequestBuilder()
                .listener(listener)
                .errorListener(getErrorListener(data))
                .build()
        requestQueue.add(request)
        return data
    }
}
