/*
 * Builds the URL for one listing's VDP data under the mashup base path, then wraps it in a
 * string-response request builder.
 */
package com.torsavex.android.volley.requestbuilder.vdpmashup

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

class VDPRequest(
        val listingId: String,
        val searchId: String?,
        val searchSource: String?
) : AbstractVDPMashupRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val builder = vdpMashupBuilder()
                .appendEncodedPath("listings")
                .appendEncodedPath(listingId)
        // A null search value adds no parameter; appendQueryParameter encodes the value, while the
        // listing id above is appended as already encoded.
        searchId?.also { builder.appendQueryParameter("searchid", it) }
        searchSource?.also { builder.appendQueryParameter("searchSource", it) }

        val url = builder.build().toString()
        return StringResponseRequestBuilder(url)
    }
}
