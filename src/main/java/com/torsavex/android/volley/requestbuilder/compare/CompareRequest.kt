/*
 * Builds the ghost compare service URL from several app-wide sources: string resources read
 * through a Koin-provided Context, the cached ZIP, the last radius, the listing ids to compare,
 * and the make, model and year of CompareManager's first compare vehicle. The response is parsed
 * as a JSON object.
 */
package com.torsavex.android.volley.requestbuilder.compare

import android.content.Context
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.compare.CompareManager
import com.torsavex.android.location.LocationController
import com.torsavex.android.utils.hasText
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest
import org.json.JSONObject

/**
 * A Volley request to get comparison data for a set of vehicles.
 */
class CompareRequest : EnvironmentRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        // Context is taken from Koin only to read the partner and site id string resources.
        val context = getKoin().get<Context>()
        // appendQueryParameter encodes each value, unlike appendEncodedPath, and the parameters
        // keep the order they are added in.
        val compareUriBuilder = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("GhostCompareService/1.0/rest/compareview/all")
            .appendQueryParameter("timeOut", "30")
            .appendQueryParameter("partnerId", context.getString(R.string.dfp_network))
            .appendQueryParameter("siteId", context.getString(R.string.ad_unit_ghost_compare))
            .appendQueryParameter("zip", LocationController.cachedZIP)
            .appendQueryParameter("radius", MainApplication.getLastRadius())
            .appendQueryParameter("listingIds", CompareManager.getListingIdsForCompare())

        // add first vehicle in list for comparison
        val firstCompareVehicle = CompareManager.getFirstCompareVehicle()
        // The with block changes compareUriBuilder in place, so the builders returned by each
        // appendQueryParameter call can be ignored.
        with(compareUriBuilder) {
            appendQueryParameter("mkId", firstCompareVehicle.makeId)
            appendQueryParameter("mk", firstCompareVehicle.makeName)
            appendQueryParameter("mdId", firstCompareVehicle.modelId)
            // Falls back to removedModelName when modelName has no text according to hasText, so
            // md is filled from one field or the other.
            val modelName = if (firstCompareVehicle.modelName.hasText()) {
                firstCompareVehicle.modelName
            } else {
                firstCompareVehicle.removedModelName
            }
            appendQueryParameter("md", modelName)
            appendQueryParameter("yrId", firstCompareVehicle.yearId)
            appendQueryParameter("yr", firstCompareVehicle.year)
        }

        // build() turns the collected path and query into a Uri before it becomes the string URL.
        val url = compareUriBuilder.build().toString()
        return JSONObjectResponseRequestBuilder(url)
    }
}
