/*
 * Builds the dashboard request for one make, model and year and returns a builder that parses the
 * response as a JSON object. The IDs go in the query string, along with a stock type reduced to N
 * or U and an optional myId.
 */
package com.torsavex.android.volley.requestbuilder.research

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest
import org.json.JSONObject
import java.util.Locale

class ResearchRequest(
    @JvmField val stockType: String,
    @JvmField val makeId: Int,
    @JvmField val modelId: Int,
    @JvmField val yearId: Int,
    @JvmField val myId: String?
) : EnvironmentRequest<JSONObject>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        val urlArgs = environmentManager.apigeeUriBuilder().apply {
            appendEncodedPath("YMMDashboardService/2.0/rest/dashboardview/all")
            appendQueryParameter("mkId", makeId.toString())
            appendQueryParameter("mdId", modelId.toString())
            appendQueryParameter("yrId", yearId.toString())
            // "n" or "N" becomes "N"; any other value, such as "used" or an empty string, becomes
            // "U".
            val stk = if (stockType.uppercase(Locale.US) == "N") stockType.uppercase(Locale.US) else "U";
            appendQueryParameter("stkTyp", stk)
            // The myId parameter is added only when myId is non-null.
            myId?.let {
                appendQueryParameter("myId", it)
            }
        }.build().toString()

        return JSONObjectResponseRequestBuilder(urlArgs)
    }

}
