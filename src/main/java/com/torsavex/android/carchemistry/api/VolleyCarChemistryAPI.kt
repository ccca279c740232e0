/*
 * Fetches the lifestyle quiz once and caches it in memory for later calls on the same instance.
 * Each call returns a fresh LiveData. A cached response is posted as success straight away.
 * Otherwise loading is posted and a Volley request is queued, and its listener parses the body
 * with a plain Gson, stores the result and posts success or an error.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.carchemistry.model.LifestyleQuizResponse
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.google.gson.Gson
import com.google.gson.JsonParseException

class VolleyCarChemistryAPI(private val environmentManager: EnvironmentManager, val requestQueue: RequestQueue) : CarChemistryAPI {
    private var response: LifestyleQuizResponse? = null
    private var request: Request<String>? = null

    override fun getLifestyleQuizResponse(): LiveData<Resource<LifestyleQuizResponse>> {
        val result = MutableLiveData<Resource<LifestyleQuizResponse>>()

        // Calls made before the first response arrives find the cache empty, and each of them
        // queues its own request.
        if (response != null) {
            result.postValue(Resource.success(response))
        } else {
            result.postValue(Resource.loading())

            val url = environmentManager.apigeeUriBuilder()
                    .appendEncodedPath("classifications-service/1.0/lifestyle/quiz/")
                    .build()
                    .toString()

            request = StringResponseRequestBuilder(url)
                    .listener { response ->
                        try {
                            // The cache is set only on a successful parse, so a failed or
                            // unparsable response leaves it null and the next call retries.
                            this.response = Gson().fromJson(response, LifestyleQuizResponse::class.java)
                            result.postValue(Resource.success(this.response))
                        } catch (e: JsonParseException) {
                            result.postValue(Resource.error("Unable to obtain lifestyle quiz"))
                        }
                    }
                    .errorListener { error -> result.postValue(Resource.error(error.messageOrDefault("Unable to obtain lifestyle quiz"))) }
                    .build()
            requestQueue.add(request)
        }

        return result
    }
}
