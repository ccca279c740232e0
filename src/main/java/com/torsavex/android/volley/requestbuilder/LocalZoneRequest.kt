/*
 * Asks for the local zone of a ZIP code and reads the answer as plain text, using the builder from
 * gmsBuilder with the path zone/<zipCode>.
 */
package com.torsavex.android.volley.requestbuilder

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.gms.AbstractGMSRequest

class LocalZoneRequest(val zipCode: String) : AbstractGMSRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // appendEncodedPath leaves zipCode unescaped, so for 60601 the path ends in zone/60601.
        val urlBuilder = gmsBuilder()
                .appendEncodedPath("zone")
                .appendEncodedPath(zipCode)
                .toString()
        return StringResponseRequestBuilder(urlBuilder)
    }
}
