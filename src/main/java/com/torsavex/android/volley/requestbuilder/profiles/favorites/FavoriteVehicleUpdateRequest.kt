/*
 * Builds a request that updates a vehicle that is already saved. The URL carries tracking context:
 * the page the user came from, the fixed SAVE_VEHICLE target page, the stock type and the search
 * id. The body is the SaveBuilder update payload serialized with Gson, which ties the vehicle to
 * its existing feature instance and last update time.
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

class FavoriteVehicleUpdateRequest(val vehicle: Vehicle, val pageFrom: String, val lastUpdateTimeStamp: Date, val featureInstanceId: String,
                                   val searchId: String) : AbstractProfileRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val url = cpsBuilder()
                .appendEncodedPath("device/features/update")
                .appendQueryParameter("pageFrom", pageFrom)
                .appendQueryParameter("pageTo", PageType.SAVE_VEHICLE.name)
                .appendQueryParameter("stkTyp", if (vehicle.isNew) "N" else "U")
                .appendQueryParameter("searchid", searchId)
                .appendQueryParameter("logActivity", "true")
                .toString()

        // featureInstanceId selects the saved entry to change and, together with
        // lastUpdateTimeStamp, is handed to SaveBuilder to build the body.
        val payload = SaveBuilder.getUpdatePayloadForVehicle(vehicle, lastUpdateTimeStamp, featureInstanceId)

        // Updates use PUT, whereas creating a saved vehicle posts to device/features/create.
        return JSONObjectResponseRequestBuilder(url)
                .put(Gson().toJson(payload))
    }
}
