/*
 * Builds the request for listings from the same seller, make and model as a given vehicle, and
 * returns a builder that yields the raw response text. The environment manager supplies the base
 * URI. Path and query parameters are appended in order, and the finished URI becomes the request
 * URL.
 */
package com.torsavex.android.volley.requestbuilder.relatedvehicles

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class DealerVehiclesRequest(
    @JvmField val vehicle: Vehicle,
    @JvmField val resultCount: Int? = 5,
) : EnvironmentRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val url = environmentManager.apigeeUriBuilder().apply {
            appendEncodedPath("ISSProxy/1.0/rest/inventory/listings/search")
            appendQueryParameter("customerId", vehicle.seller.odsCustomerId)
            appendQueryParameter("mkId", vehicle.make.id)
            appendQueryParameter("mdId", vehicle.model.id)
            // The page size comes from resultCount, which defaults to 5, giving rpp=5.
            appendQueryParameter("rpp", resultCount.toString())
            appendQueryParameter("searchSource", "THANK_YOU_PAGE")
            // New vehicles ask for stock type N; every other vehicle asks for U.
            appendQueryParameter("stkTyp", if (vehicle.isNew) "N" else "U")
        }.toString()
        return StringResponseRequestBuilder(url)
    }
}
