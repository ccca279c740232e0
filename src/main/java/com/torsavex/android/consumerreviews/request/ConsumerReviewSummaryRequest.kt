/*
 * Request holder for an optional list of Id values, null by default.
 */
package com.torsavex.android.consumerreviews.request

class ConsumerReviewSummaryRequest {
    @JvmField
    var id: List<Id>? = null
}
