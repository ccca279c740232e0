/*
 * Turns a listing page URL into a call to the URL translate service and reports the parsed slugs
 * through a fresh LiveData per call. The path segments, minus any "shopping" segment, are
 * lowercased and appended after an empty cleanUrl query parameter. Volley then runs the request,
 * and its listeners post a success or error Resource. The last parsed response is also kept in a
 * field.
 */
package com.torsavex.android.srp.api

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.data.urltranslate.UrlTranslateResponse
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.messageOrDefault
import com.torsavex.android.volley.StringResponseRequestBuilder

class VolleyUrlTranslateAPI(private val environmentManager: EnvironmentManager, private val requestQueue: RequestQueue) :
    UrlTranslateAPI {
    private var urlTranslateResponse: UrlTranslateResponse? = null

    override fun getUrlTranslateSlugs(data: String): LiveData<Resource<UrlTranslateResponse>> {
        val response: MutableLiveData<Resource<UrlTranslateResponse>> =
            MutableLiveData<Resource<UrlTranslateResponse>>()
        // postValue delivers later on the main thread, so if an error is posted before this
        // arrives, observers may see only the error.
        response.postValue(Resource.loading())
        val uri = Uri.parse(data)
        // The URL needs at least two path segments; with fewer, only an error is posted and no
        // request is made.
        if (uri.pathSegments != null && uri.pathSegments.size > 1) {
            val uriBuilder = StringBuilder()
            uriBuilder.append(
                environmentManager.apigeeUriBuilder()
                    .appendEncodedPath("UrlTranslateService/2.0/rest/seo/translate")
                    .appendQueryParameter("cleanUrl", "").toString()
            )
            // Example: /shopping/Used-Cars/Ford appends "used-cars/ford/" after the base string.
            for (s in uri.pathSegments) {
                if (s != "shopping") {
                    uriBuilder
                        .append(s.lowercase())
                        .append("/")
                }
            }
            // The replacements run over the whole string, so "used-cars/ford/" ends up as
            // "used/cars/ford/".
            val urlTranslateRequestUri = uriBuilder.toString()
                .replace(
                    "new-",
                    "new/"
                )
                .replace(
                    "used-",
                    "used/"
                )
            val stringResponseRequest: Request<String> =
                StringResponseRequestBuilder(urlTranslateRequestUri)
                    .listener {
                        try {
                            urlTranslateResponse = Gson()
                                .fromJson(it, UrlTranslateResponse::class.java)
                            response.postValue(Resource.success(urlTranslateResponse))
                        } catch (e: JsonParseException) {
                            response.postValue(Resource.error("Unable to obtain slugs for url $data"))
                        }
                    }
                    .errorListener { error ->
                        response.postValue(
                            Resource.error(
                                error.messageOrDefault("Unable to obtain slugs for url $data")
                            )
                        )
                    }
                    .build()
            requestQueue.add(stringResponseRequest)
        } else {
            response.postValue(Resource.error("Unable to obtain slugs for url $data"))
        }
        return response
    }
}
