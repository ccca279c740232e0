/*
 * Builds the employee lookup request for one dealer and returns a builder that yields the raw
 * response text. All other query values are fixed, so the dealer ID is the only thing that changes
 * the URL.
 */
package com.torsavex.android.volley.requestbuilder.salespersonconnect

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest

class SalesPersonConnectRequest(
    @JvmField val dealerId: Long
) : EnvironmentRequest<String>() {

    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        val url = environmentManager.apigeeUriBuilder().apply {
            appendEncodedPath("eis/1.0/employees")
            appendQueryParameter("dealerId", dealerId.toString())
            // The count parameter is fixed at 1000 whatever the dealer.
            appendQueryParameter("count", "1000")
            appendQueryParameter("allowEmpContactInd", "Y")
            appendQueryParameter("isReviewSelectable", "Y")
            // Each call adds one more pair, even when the name repeats, so deptFilterBy appears
            // twice: once with Internet and once with Sales.
            appendQueryParameter("deptFilterBy", "Internet")
            appendQueryParameter("deptFilterBy", "Sales")
            // The four sortBy pairs appear in the URL in this order, followed by a single sortType
            // of DESC.
            appendQueryParameter("sortBy", "certifiedInd")
            appendQueryParameter("sortBy", "combinedEmpAvgRatingNbr")
            appendQueryParameter("sortBy", "combinedRecentReviewCnt")
            appendQueryParameter("sortBy", "combinedEmpReviewCnt")
            appendQueryParameter("sortType", "DESC")
        }.toString()
        return StringResponseRequestBuilder(url)
    }
}
