/*
 * Builds a price-comparison request for one vehicle configuration. The URL is the API base, then a
 * segment chosen by stock type, then one segment that joins ten ids with dashes and has its
 * trailing dashes trimmed. The response comes back as a plain string.
 */
package com.torsavex.android.volley.requestbuilder.priceadvisor

import com.torsavex.android.StockType
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class MarketComparisonRequest(private val stockNewOrUsed : StockType, private val makeId : String, private val modelId : String, private val yearId : String, private val trimId : String, private val bodyStyleId : String?, private val zipCode : String?, private val radius : String?, private val cylinderCntId : String?, private val transTypId : String?, private val drvTrId : String?) : EnvironmentRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String>
    {
        val builder = environmentManager.apigeeUriBuilder()
                .appendEncodedPath("PriceAdvisorApi/1.0")
                .appendEncodedPath("${stockNewOrUsed.toString().lowercase()}-market-comparisons")

        // Each null optional becomes an empty slot between dashes. With all six optionals null you
        // get "make-model-year-trim------".
        val queryParameters = String.format(
                "%s-%s-%s-%s-%s-%s-%s-%s-%s-%s",
                makeId,
                modelId,
                yearId,
                trimId,
                bodyStyleId ?: "",
                zipCode ?: "",
                radius ?: "",
                cylinderCntId ?: "",
                transTypId ?: "",
                drvTrId ?: ""
        )

        var priceAdvisorUrl = builder.appendEncodedPath(queryParameters).toString()
        // Strip the trailing dashes left by empty optional segments
        while (priceAdvisorUrl.lastIndexOf("-") == priceAdvisorUrl.length - 1)
            priceAdvisorUrl = priceAdvisorUrl.substring(0, priceAdvisorUrl.length - 1)

        return StringResponseRequestBuilder(priceAdvisorUrl)
    }

}
