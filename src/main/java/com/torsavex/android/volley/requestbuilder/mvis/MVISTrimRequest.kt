/*
 * Requests the same reference/makes/calculator path as MVISCalculatorRequest, narrowed by make,
 * model and year query parameters, and expects a String response.
 */
package com.torsavex.android.volley.requestbuilder.mvis

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

class MVISTrimRequest(
    val make: String,
    val model: String,
    val year: String
) : AbstractMVISRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // appendQueryParameter encodes each value, so make "Land Rover" is sent as
        // make=Land%20Rover.
        return StringResponseRequestBuilder( mvisBuilder().appendEncodedPath("reference/makes/calculator")
            .appendQueryParameter("make", make)
            .appendQueryParameter("model", model)
            .appendQueryParameter("year", year)
            .build().toString())
    }
}
