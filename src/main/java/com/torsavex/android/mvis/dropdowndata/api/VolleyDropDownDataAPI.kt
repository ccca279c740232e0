/*
 * Fetches drop-down data over Volley and publishes it through one LiveData that every call reuses.
 * Each call marks the data as loading, builds the request URL from the category and the hasTrim
 * flag, and queues a string request. That request's listener parses the JSON with Gson, fills in
 * year ids from the response's yr object, and posts success or error.
 */
package com.torsavex.android.mvis.dropdowndata.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.mvis.dropdowndata.DropDownCategory
import com.torsavex.android.mvis.dropdowndata.model.DropDownDataResponse
import com.torsavex.android.mvis.dropdowndata.model.yearId
import com.torsavex.android.resource.Resource
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.google.gson.Gson

import java.io.IOException

class VolleyDropDownDataAPI(
        private val environmentManager: EnvironmentManager,
        private val requestQueue: RequestQueue
) : DropDownDataAPI {

    /**
     * Shared by all calls, so observers of an earlier call also see the results of later ones.
     */
    private val data = MutableLiveData<Resource<DropDownDataResponse>>()
    private lateinit var request: Request<String>

    override fun getDropDownData(
            category: DropDownCategory,
            hasTrim: Boolean
    ): LiveData<Resource<DropDownDataResponse>> {
        data.value = Resource.loading(null)

        val url = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("mvis/2.0/rest/dropDownData")
                .appendQueryParameter(category.getTypeParamName(), category.getTypeParamValue())
                .appendQueryParameter("includeYearData", hasTrim.toString())
                .toString()

        request = StringResponseRequestBuilder(url)
                .listener { response ->
                    try {
                        // Every failure from here on, including the empty check below, is caught
                        // and reported as the same unparsable-response error.
                        val responseData = Gson().fromJson(response, DropDownDataResponse::class.java)
                        // Create mapping if trims included with response
                        val yearMap = responseData.yr
                        // Year ids are looked up by year name in yr: with yr {"2020": {"id": 7}},
                        // an eyr entry named 2020 gets id 7, and a name missing from yr gets -1.
                        responseData.mk.forEach { make ->
                            make.md.forEach { model ->
                                model.md?.forEach { inlineModel ->
                                    inlineModel.eyr?.forEach { makeModelYear ->
                                        makeModelYear.id = yearId(yearMap, makeModelYear.nm)
                                    }
                                }
                                model.eyr?.forEach { makeModelYear ->
                                    makeModelYear.id = yearId(yearMap, makeModelYear.nm)
                                }
                            }
                        }
                        if (responseData.mk.isEmpty()) {
                            throw IOException("unparsable response")
                        }
                        data.value = Resource.success(responseData)
                    } catch (e: Exception) {
                        data.value = Resource.error("unparsable response", null)
                    }
                }
                .errorListener { data.value = Resource.error(it?.message ?: "error executing drop down fetch", null) }
                .cacheTwoHours()
                .build()

        // This only queues the request; the result arrives later through data, so the LiveData is
        // returned while it is still loading.
        requestQueue.add(request)
        return data
    }
}
