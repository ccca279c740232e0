/*
 * Builds a request that saves a vehicle search. Tracking parameters go into the URL, and the body
 * is a SaveBuilder payload made from the search's cpsParams and searchName, serialized with Gson.
 * The source page is always the vehicle results page, because saving a search starts there.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.google.gson.Gson

import com.torsavex.android.profiles.SaveBuilder
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

import org.json.JSONObject

class SaveSearchRequest(val search: VehicleSearch, val searchId: String?) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val url = cpsBuilder()
                .appendEncodedPath("device/features/create")
                .appendQueryParameter("pageFrom", PageType.VEHICLE_SRP.name)
                .appendQueryParameter("pageTo", PageType.SAVE_SEARCH.name)
                .appendQueryParameter("stkTyp", if (search.isNewSearch) "N" else "U")
                .appendQueryParameter("searchid", searchId ?: "0")
                .appendQueryParameter("logActivity", "true")
                .toString()

        // Only the search's parameters and name go into the payload, so the stock type reaches the
        // server only through the URL.
        val payload = SaveBuilder.getSavePayloadForSearch(search.cpsParams, search.searchName)

        return JSONObjectResponseRequestBuilder(url)
                .post(Gson().toJson(payload))
    }
}
