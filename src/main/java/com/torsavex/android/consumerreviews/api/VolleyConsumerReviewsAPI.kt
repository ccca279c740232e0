/*
 * Implements the reviews contract with Volley. Each call builds a JSON request from the given
 * search, queues it and returns new LiveData. That LiveData starts at loading and then receives
 * either a Gson-parsed result or an error.
 */
package com.torsavex.android.consumerreviews.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.resource.Resource
import com.torsavex.android.volley.requestbuilder.consumerreviews.ConsumerReviewsRequest
import org.json.JSONObject

class VolleyConsumerReviewsAPI(
    private val environmentManager: EnvironmentManager,
    private val requestQueue: RequestQueue
) : ConsumerReviewsAPI {
    /**
     * Overwritten with the latest request on each call.
     */
    var request: Request<JSONObject>? = null
    var consumerReviewsResult: ConsumerReviewsResult? = null

    override fun getConsumerReviews(search: ConsumerReviewsRequest): LiveData<Resource<ConsumerReviewsResult>> {
        val liveData = MutableLiveData<Resource<ConsumerReviewsResult>>()
        // Posted so observers see loading until the response or error is posted.
        liveData.postValue(Resource.loading())

        request = search.getRequestBuilder()
            .listener { response: JSONObject? ->
                val consumerReviewsResult
                        = Gson().fromJson(response.toString(), ConsumerReviewsResult::class.java)
                liveData.postValue(Resource.success(consumerReviewsResult))
            }
            .errorListener {
                // Every Volley error maps to the same fixed message, and the error details are not
                // passed on.
                liveData.postValue(Resource.error("unable to obtain consumerreviews"))
            }
            .build()

        requestQueue.add(request)

        // Returned at once; its value changes asynchronously when the queued request completes.
        return liveData
    }

}
