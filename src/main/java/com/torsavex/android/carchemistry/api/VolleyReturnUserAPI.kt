/*
 * Fetches the return-user carousel data for a pdid from the lifestyle composite service over
 * Volley and exposes it as LiveData of Resource. getReturnUserResponse is the entry point. It
 * hands back the last successful response when the pdid and pcid match the previous call;
 * otherwise load records the new keys, clears the cached response and queues a GET. The success
 * listener parses the JSON, prefixes carousel image paths with the host the response carries, and
 * stores the result, which is the state the next call compares against.
 */
package com.torsavex.android.carchemistry.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.JsonParseException

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.carchemistry.gson.ISSProxyResponseGsonBuilder
import com.torsavex.android.carchemistry.model.ReturnUserResponse
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder

class VolleyReturnUserAPI(private val environmentManager: EnvironmentManager, private val requestQueue: RequestQueue) : ReturnUserAPI {

    /**
     * pcid and pdid are the keys of the most recent load; together with response they decide
     * whether a later call can skip the network.
     */
    private var pcid: String? = null
    private var pdid: String? = null
    private lateinit var request: Request<String>
    /**
     * Stays null from the start of a load until that load succeeds, so a pending or failed load is
     * never served from the cache.
     */
    private var response: ReturnUserResponse? = null

    /**
     * The keys are saved before the request completes while response is reset to null, so calls
     * made during the load miss the cache and start another request.
     */
    private fun load(data: MutableLiveData<Resource<ReturnUserResponse>>, pdid: String, pcid: String?, resultCount: Int) {
        this.pdid = pdid
        this.pcid = pcid
        response = null
        data.value = Resource.loading()

        // Example: pdid abc, pcid 7 and resultCount 10 give
        // .../return-user/abc?pcid=7&page=mobile&resultCount=10, and a null pcid leaves that
        // parameter out. pdid is appended as an already-encoded path segment.
        val path = environmentManager.apigeeUriBuilder().appendEncodedPath("lifestyle-srp-composite-service/1.0/return-user/").appendEncodedPath(pdid)
        pcid?.let {
            path.appendQueryParameter("pcid", pcid)
        }
        path.appendQueryParameter("page", "mobile")
        path.appendQueryParameter("resultCount", resultCount.toString())
        val next = path.build().toString()
        val url = path.build().toString()

        request = StringResponseRequestBuilder(url)
            .listener(successListener = {
                response = try {
                    // On a JsonParseException the catch returns from the listener before the
                    // assignment, so response stays null and the LiveData carries an error
                    // instead.
                    ISSProxyResponseGsonBuilder.getGson().fromJson(it, ReturnUserResponse::class.java)
                } catch (e: JsonParseException) {
                    data.value = Resource.error("Unable to obtain return user data")
                    return@listener
                }

                // Update any image URLs with the proper host
                response?.carousels?.chromeImageHostUrl?.let { chromeImageHostUrl ->
                    response?.carousels?.carousels?.forEach {
                        it?.carouselAttribs?.forEach {
                            // This mutates the stored response in place, and a cached response is
                            // handed out as is, so the prefix is applied once per load; for
                            // example host "host/" and image "img.jpg" become "host/img.jpg".
                            it?.image = chromeImageHostUrl + it?.image
                        }
                    }
                }
                data.value = Resource.success(response)
            })
          .errorListener(errorListener = {
            data.value = Resource.error(it.messageOrDefault("Unable to obtain return user data"))
          })
          .build()
        requestQueue.add(request)
    }

    override fun getReturnUserResponse(pdid: String, pcid: String?, resultCount: Int): LiveData<Resource<ReturnUserResponse>> {
        val data = MutableLiveData<Resource<ReturnUserResponse>>()
        // resultCount is not part of the match, so a cached response is returned whatever count is
        // asked for.
        if (this.pdid == pdid && this.pcid == pcid && response != null) {
            data.value = Resource.success(response)
        } else {
            load(data, pdid, pcid, resultCount)
        }
        return data
    }
}
