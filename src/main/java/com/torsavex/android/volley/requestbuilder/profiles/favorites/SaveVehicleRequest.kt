/*
 * Builds a request that saves a vehicle as a new favorite. The URL carries the caller's source
 * page, the SAVE_VEHICLE target page, the stock type and the search id, and logging is on. The
 * body is the SaveBuilder vehicle payload serialized with Gson.
 */
package com.torsavex.android.volley.requestbuilder.profiles.favorites

import com.google.gson.Gson

import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.profiles.SaveBuilder
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.profiles.AbstractProfileRequest

import java.util.Date

import org.json.JSONObject

class SaveVehicleRequest(val vehicle: Vehicle, val lastScannedTimeStamp: Date?, val pageFrom: String, val searchId: String?) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val url = cpsBuilder()
                .appendEncodedPath("device/features/create")
                .appendQueryParameter("pageFrom", pageFrom)
                .appendQueryParameter("pageTo", PageType.SAVE_VEHICLE.name)
                .appendQueryParameter("stkTyp", if (vehicle.isNew) "N" else "U")
                .appendQueryParameter("searchid", searchId ?: "0")
                .appendQueryParameter("logActivity", "true")
                .toString()

        // lastScannedTimeStamp may be null and is passed to SaveBuilder as it is.
        val payload = SaveBuilder.getSavePayloadForVehicle(vehicle, lastScannedTimeStamp)

        // Creation uses POST, while changing an existing saved vehicle goes through
        // FavoriteVehicleUpdateRequest with PUT.
        return JSONObjectResponseRequestBuilder(url)
                .post(Gson().toJson(payload))
    }
}
