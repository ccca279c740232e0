package com.torsavex.android.salespersonconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson

import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.requestbuilder.salespersonconnect.SalesPersonConnectRequest

class VolleySalesPersonConnectProvider(
        private val requestQueue: RequestQueue
) : SalesPersonConnectProvider {

    private var request: Request<String>? = null

    // the dealer whose sales people result holds or is loading
    private var dealerId: Long? = null

    // the LiveData instance returned to the caller
    private val result = MutableLiveData<Resource<SalesPersonConnectResponse>>()

    /**
     * A call with a non-null dealerId queues a request, cancelling the one in flight, unless result
     * holds loading or success for that same dealerId. Every call returns the same LiveData.
     */
    override fun getSalesPeople(dealerId: Long?): LiveData<Resource<SalesPersonConnectResponse>>  {

        // if we don't already have loading data or success for this dealer and we didn't get
        // a null dealerId, create a request and send it to the queue
        if (dealerId != null && (dealerId != this.dealerId || result.value?.status == Status.ERROR)) {
            this.dealerId = dealerId
            request?.cancel()
            // This is set before queuing, so a call made before the response arrives finds a value
            // and queues no duplicate.
            result.value = Resource.loading()

            // create a new request to send to the server via Volley
            request = SalesPersonConnectRequest(dealerId).getRequestBuilder()
                    .listener { response ->
                        try {
                            // takes the response and converts it into
                            // a SalesPersonConnectResponse object
                            val spcResponse = Gson().fromJson(response, SalesPersonConnectResponse::class.java)
                            // A body that fails to convert is caught below and ends in an error
                            // state instead of staying at loading.
                            result.value = Resource.success(spcResponse)

                        } catch (e: Exception) {
                            result.value = Resource.error(e.messageOrDefault("Unable to parse SPC data"))
                        }
                    }.errorListener { e ->
                        result.value = Resource.error(e.messageOrDefault("Unable to obtain SPC data"))
                    }
                    .build()


            // add the request to the queue
            requestQueue.add(request)
        }

        // we return our result
        return result
    }
}
