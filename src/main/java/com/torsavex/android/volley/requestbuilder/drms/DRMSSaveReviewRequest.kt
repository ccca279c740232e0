/*
 * Sends a dealer review submission as an XML POST body to the saveDealerReview endpoint under the
 * DRMS base path, and expects a String response.
 */
package com.torsavex.android.volley.requestbuilder.drms

import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewPayloadBuilder
import com.torsavex.android.data.search.dealer.drms.model.DRMSReviewSubmission
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder

class DRMSSaveReviewRequest(val submission: DRMSReviewSubmission) : AbstractDRMSRequest<String>() {

    /**
     * Both headers declare XML to match the body from DRMSReviewPayloadBuilder.getXml. The
     * submission is serialized again on every call to this method.
     */
    override fun getRequestBuilder(): VolleyRequestBuilder<String> {
        return StringResponseRequestBuilder(
            drmsBuilder().appendEncodedPath("saveDealerReview").build().toString()
        )
            .headers(
                mapOf(
                    Pair("Content-Type", "application/xml"),
                    Pair("Accept", "application/xml")
                )
            ).post(
                DRMSReviewPayloadBuilder.getXml(submission)
            )
    }
}
