/*
 * Requests the reference/makes/calculator list under the MVIS base path with a String response and
 * no parameters. The class is open so it can be subclassed.
 */
package com.torsavex.android.volley.requestbuilder.mvis

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

open class MVISCalculatorRequest : AbstractMVISRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        return StringResponseRequestBuilder(
            mvisBuilder().appendEncodedPath("reference/makes/calculator").build().toString()
        )
    }
}
