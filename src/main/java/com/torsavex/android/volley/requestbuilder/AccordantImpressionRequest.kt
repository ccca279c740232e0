package com.torsavex.android.volley.requestbuilder

import android.net.Uri

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

/**
 * Represents the Accordant request for the Impression Pixel
 */
class AccordantImpressionRequest(
        val activityName: String? = null,
        val deviceId: String? = null,
        val year: String? = null,
        val zip: String? = null,
        val price: String? = null,
        val mileage: String? = null,
        val make: String? = null,
        val model: String? = null,
        val localZone: String? = null,
        val vehicleCategory: String? = null,
        val stockSubStock: String? = null,
        val advertisingID: String? = null,
        val isOTL: Boolean = false) {

    /**
     * Each field becomes one query parameter in the order listed, with its value percent-encoded
     * by Uri.Builder. The request builder receives only the finished URL string.
     */
    fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // isOTL is sent as the literal text "true" or "false", so the OTL parameter is present
        // even when left at its default.
        return StringResponseRequestBuilder(Uri.parse("http://m.accmgr.com/px3.png")
                .buildUpon()
                .appendQueryParameter("adv_id", "YOUR_ADVERTISER_ID")
                .appendQueryParameter("app_id", "YOUR_APP_ID")
                .appendQueryParameter("cars_sitesection", activityName)
                .appendQueryParameter("device_id", deviceId)
                .appendQueryParameter("year", year)
                .appendQueryParameter("zip", zip)
                .appendQueryParameter("cars_price", price)
                .appendQueryParameter("cars_mileage", mileage)
                .appendQueryParameter("make", make)
                .appendQueryParameter("model", model)
                .appendQueryParameter("lzone", localZone)
                .appendQueryParameter("category", vehicleCategory)
                .appendQueryParameter("stock", stockSubStock)
                .appendQueryParameter("AID", advertisingID)
                .appendQueryParameter("OTL", "$isOTL").toString())
    }
}
