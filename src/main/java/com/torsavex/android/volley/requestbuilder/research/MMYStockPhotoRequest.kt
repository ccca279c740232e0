/*
 * Builds the request for a stock photo and returns a builder that parses the response as a JSON
 * object. A myId selects the photo through the path; otherwise make, model and year go in the
 * query string.
 */
package com.torsavex.android.volley.requestbuilder.research

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest
import org.json.JSONObject

class MMYStockPhotoRequest(
    @JvmField val makeId: String?,
    @JvmField val modelId: String?,
    @JvmField val yearId: String?,
    @JvmField val myId: String? = null
) : EnvironmentRequest<JSONObject>() {

    /**
     * Integer IDs are turned into their decimal text, so 12 becomes "12".
     */
    constructor(makeId: Int, modelId: Int, yearId: Int)
            : this(makeId.toString(), modelId.toString(), yearId.toString())

    constructor(makeId: String, modelId: String, yearId: String)
            : this(makeId, modelId, yearId, null)

    /**
     * Sets only myId and leaves make, model and year null.
     */
    constructor(myId: String)
            : this(null,null, null, myId)

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {
        val urlBuilder = environmentManager.apigeeUriBuilder().apply {
            // The let call appends myId as a segment and returns the builder, so the null check
            // below passes only when myId is null. Only in that case are the make, model and year
            // query parameters added.
            appendEncodedPath("ResearchService/2.0/rest/research/media/image/stock")
            // Without a myId the photo is looked up by make, model and year
            if (myId?.let { appendEncodedPath(it) } == null) {
                appendQueryParameter("makeId", makeId)
                appendQueryParameter("modelId", modelId)
                appendQueryParameter("yearId", yearId)
            }
        }.toString()
        return JSONObjectResponseRequestBuilder(urlBuilder)
    }
}
