/*
 * Follows the same steps as the listing request but is keyed by VIN: the VIN becomes a path
 * segment under vins, and the optional search values become query parameters.
 */
package com.torsavex.android.volley.requestbuilder.vdpmashup

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

class VDPVinRequest(
        val vin: String,
        val searchId: String?,
        val searchSource: String?
) : AbstractVDPMashupRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val builder = vdpMashupBuilder()
                .appendEncodedPath("vins")
                .appendEncodedPath(vin)
        // Each parameter is added only when it is non-null, so with both values null the URL ends
        // at the VIN segment.
        searchId?.also { builder.appendQueryParameter("searchid", it) }
        searchSource?.also { builder.appendQueryParameter("searchSource", it) }

        val url = builder.build().toString()
        return StringResponseRequestBuilder(url)
    }
}
