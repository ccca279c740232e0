/*
 * Builds the URL for a tracking image pixel from vehicle and device details held in read-only
 * constructor properties. Every property defaults to null, or false for isOTL, so callers pass
 * only what they know. getRequestBuilder can be called any number of times and wraps the same URL
 * in a string-response builder each time.
 */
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
     * by Uri.Builder; a null field is sent empty. The request builder receives only the finished
     * URL string.
     */
    fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // Parameters are appended in this fixed order, two of them with constant values, so the
        // same field values always give the same string. For example, zip = null and make = "Land
        // Rover" give ...&zip=&cars_price=...&make=Land%20Rover&... in the query. isOTL goes
        // through a string template and is sent as "true" or "false".
        return StringResponseRequestBuilder(Uri.parse("http://m.accmgr.com/px3.png")
                .buildUpon()
                .appendQueryParameter("adv_id", "YOUR_ADVERTISER_ID")
                .appendQueryParameter("app_id", "YOUR_APP_ID")
                .appendQueryParameter("cars_sitesection", activityName.orEmpty())
                .appendQueryParameter("device_id", deviceId.orEmpty())
                .appendQueryParameter("year", year.orEmpty())
                .appendQueryParameter("zip", zip.orEmpty())
                .appendQueryParameter("cars_price", price.orEmpty())
                .appendQueryParameter("cars_mileage", mileage.orEmpty())
                .appendQueryParameter("make", make.orEmpty())
                .appendQueryParameter("model", model.orEmpty())
                .appendQueryParameter("lzone", localZone.orEmpty())
                .appendQueryParameter("category", vehicleCategory.orEmpty())
                .appendQueryParameter("stock", stockSubStock.orEmpty())
                .appendQueryParameter("AID", advertisingID.orEmpty())
                .appendQueryParameter("OTL", "$isOTL").toString())
    }
}
