/*
 * Builds a request that saves a dealer for the current profile. It posts the Gson-serialized
 * SaveBuilder dealer payload to device/features/create, the same create path that vehicle and
 * search saves use.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.google.gson.Gson

import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.profiles.SaveBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

import org.json.JSONObject

class SaveDealerRequest(val dealer: CSSDealer) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val url = cpsBuilder()
                .appendEncodedPath("device/features/create")
                .appendQueryParameter("logActivity", "false")
                .toString()

        val savePayload = SaveBuilder.getSavePayloadForDealer(dealer)

        // Creating a saved dealer uses POST with the dealer payload as a JSON string body.
        return JSONObjectResponseRequestBuilder(url)
                .post(Gson().toJson(savePayload))
    }
}
