/*
 * Fetches vehicle detail through Volley and exposes the result as one LiveData that both lookup
 * methods share. The first call sets loading, builds a VDP or VDP VIN request and queues it. The
 * shared listeners then parse the reply with the vehicle-detail Gson and post success or error.
 * The LiveData is never reset, so each instance makes only one request, and later calls, even
 * after an error, just return the stored result.
 */
package com.torsavex.android.listingsearch.detail.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail
import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetailGsonBuilder
import com.torsavex.android.resource.Resource
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.requestbuilder.vdpmashup.VDPRequest
import com.torsavex.android.volley.requestbuilder.vdpmashup.VDPVinRequest

class VolleyVehicleDetailAPI(
    private val requestQueue: RequestQueue
) : VehicleDetailAPI {

    private val response = MutableLiveData<Resource<VDPData>>()
    /**
     * The listeners read this when they build VDPData; only the VIN lookup sets it, so id lookups
     * always report false.
     */
    private var vinWasScanned = false

    private var request: Request<String>? = null

    /**
     * A parse failure becomes an error Resource with null detail instead of escaping from the
     * Volley callback.
     */
    private val successListener = Response.Listener<String> {
        if (it != null) {
            try {
                val detail = VehicleDetailGsonBuilder.getGson().fromJson(it, VehicleDetail::class.java)
                response.value = Resource.success(VDPData(detail, vinWasScanned))
            } catch (t: Exception) {
                SimpleLogger.log("VolleyVehicleDetailAPI", "Error in data ${t.message}")
                response.value = Resource.error(t.messageOrDefault("Unable to parse vehicle details"), VDPData(null, vinWasScanned))
            }
        } else {
            response.value = Resource.error("Received null data", VDPData(null, vinWasScanned))
        }
    }

    private val errListener = Response.ErrorListener {
        response.value = Resource.error(it.messageOrDefault("Unable to obtain vehicle details"), VDPData(null, vinWasScanned))
    }

    override fun getVehicleDetail(vehicleId: String, zip: String?, dealerId: String?): LiveData<Resource<VDPData>> {
        // A request is only made once per instance; later calls return the same LiveData
        if (response.value == null) {
            // Setting loading first makes the value non-null, so a second call before the reply
            // arrives queues nothing. LiveData.setValue must run on the main thread.
            response.value = Resource.loading()
            request = VDPRequest(vehicleId, zip, dealerId).getRequestBuilder()
                .listener(successListener)
                .errorListener(errListener)
                .build()
            requestQueue.add(request)
        }
        return response
    }

    override fun getVehicleDetailForVin(vin: String, zip: String?, dealerId: String?, vinWasScanned: Boolean): LiveData<Resource<VDPData>> {
        if (response.value == null) {
            response.value = Resource.loading()
            request = VDPVinRequest(vin, zip, dealerId).getRequestBuilder()
                .listener(successListener)
                .errorListener(errListener)
                .build()
            // This is assigned before the request is queued so that the listeners see this call's
            // flag.
            this.vinWasScanned = vinWasScanned
            requestQueue.add(request)
        }
        return response
    }
}
