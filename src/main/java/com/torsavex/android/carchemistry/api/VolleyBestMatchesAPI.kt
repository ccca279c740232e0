/*
 * Builds a personalized best-matches URL, sends it as a Volley string request and reports progress
 * through a new LiveData on each call. The caller sees loading first, then either success with the
 * parsed response or an error message. The last parsed response is kept in a public field and the
 * last request in a private one, and every call replaces both.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.JsonParseException
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.carchemistry.gson.ISSProxyResponseGsonBuilder
import com.torsavex.android.carchemistry.model.PersonalizedSrpResponse
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder

class VolleyBestMatchesAPI(val environmentManager: EnvironmentManager, val requestQueue: RequestQueue) : BestMatchesAPI {
    /**
     * Each successful parse overwrites this field, and overlapping calls share it, so it holds
     * whichever response arrived last.
     */
    var personalizedRepsonse: PersonalizedSrpResponse? = null
    private var request: Request<String>? = null

    override fun getBestMatches(pdid: String, pcid: String?, zipCode: String, priceMin: String, priceMax: String, sid: String?, resultCount: Int): LiveData<Resource<PersonalizedSrpResponse>> {
        val result = MutableLiveData<Resource<PersonalizedSrpResponse>>()
        // postValue dispatches on the main thread, so if the response is posted before this value
        // is delivered, observers may see only the final value.
        result.postValue(Resource.loading())

        val url = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("lifestyle-srp-composite-service/1.0/lifestyle-srp-listings/")
                .appendEncodedPath(pdid)
                .appendQueryParameter("zipCode", zipCode)
                .appendQueryParameter("priceMin", priceMin)
                .appendQueryParameter("priceMax", priceMax)
                .appendQueryParameter("resultCount", "$resultCount")

        // sid and pcid are optional, and when either is null its parameter is left out of the URL
        // rather than sent empty.
        if (sid != null) {
            url.appendQueryParameter("sid", sid)
        }

        if (pcid != null) {
            url.appendQueryParameter("pcid", pcid)
        }

        val finalUrl = url.build().toString()
        request = StringResponseRequestBuilder(finalUrl)
                .listener { response ->
                    try {
                        personalizedRepsonse = ISSProxyResponseGsonBuilder.getGson().fromJson(response, PersonalizedSrpResponse::class.java)
                        result.postValue(Resource.success(personalizedRepsonse))
                    } catch (e: JsonParseException) {
                        result.postValue(Resource.error("Unable to obtain best matches"))
                    }
                }
                .errorListener { error -> result.postValue(Resource.error(error.messageOrDefault("Unable to obtain best matches"))) }
                .build()
        requestQueue.add(request)

        return result
    }
}
