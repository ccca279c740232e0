/*
 * Requests the reference/makes/nonclassic list under the MVIS base path with a String response and
 * no query parameters.
 */
package com.torsavex.android.volley.requestbuilder.mvis

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

class MVISNonClassicRequest : AbstractMVISRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        return StringResponseRequestBuilder(
            mvisBuilder().appendEncodedPath("reference/makes/nonclassic").build().toString()
        )
    }
}
