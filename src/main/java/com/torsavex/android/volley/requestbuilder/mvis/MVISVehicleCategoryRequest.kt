/*
 * Requests the vehicle category for a make and model, sent as path segments under the MVIS base
 * path, and expects a String response.
 */
package com.torsavex.android.volley.requestbuilder.mvis

import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

class MVISVehicleCategoryRequest(
    val make: String,
    val model: String
) : AbstractMVISRequest<String>() {
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        // appendEncodedPath inserts make and model unescaped, so each must already be URL-safe.
        // For example, Honda and Civic give .../category/Honda/Civic.
        return StringResponseRequestBuilder(
            mvisBuilder().appendEncodedPath("category")
                .appendEncodedPath(make)
                .appendEncodedPath(model)
                .toString()
        )
    }
}
