/*
 * Turns a vehicle search URL into a count-only listing search request with a String response.
 * Every query parameter of the search is copied onto the Apigee ListingSearch path, except
 * returnRecs and any name in environmentManager.apigeeUriBuilderParameterNames(). rpp is forced to
 * 0, and an x-cars-searchonly header is attached.
 */
package com.torsavex.android.volley.requestbuilder.listingsearch

import android.net.Uri

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.apigee.apigeeUriBuilderParameterNames
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class InventoryCountRequest(val vehicleSearch: VehicleSearch) : EnvironmentRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val apigeeUriBuilder: Uri.Builder = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("ListingSearch/1.0/rest/search")
        val queryBuilder: Uri = Uri.parse(vehicleSearch.searchUrlString)
        // Guards against a null set of query parameter names
        val params = queryBuilder.queryParameterNames?.toList() ?: listOf()
        // Parameters keep the order of the source URL, and repeated names keep every value. For
        // example, assuming none of these names is in the Apigee set,
        // ?mkId=1&mkId=2&rpp=20&returnRecs=true becomes ?mkId=1&mkId=2&rpp=0.
        params.forEach { parameter ->
            if (parameter != "returnRecs" &&
                environmentManager.apigeeUriBuilderParameterNames().contains(parameter) == false) {
                // Only rpp has its value replaced; its original values are not copied at all.
                if (parameter == "rpp") {
                    apigeeUriBuilder.appendQueryParameter(parameter, "0")
                } else {
                    queryBuilder.getQueryParameters(parameter)?.forEach {
                        apigeeUriBuilder.appendQueryParameter(parameter, it)
                    }
                }
            }
        }
        val headers = mapOf(
            "x-cars-searchonly" to "true"
        )
        return StringResponseRequestBuilder(apigeeUriBuilder.toString())
            .headers(headers)
    }
}
