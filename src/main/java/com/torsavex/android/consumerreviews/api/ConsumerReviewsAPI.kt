/*
 * Contract for fetching consumer reviews as observable LiveData, wrapping the result in a Resource
 * loading, success or error state.
 */
package com.torsavex.android.consumerreviews.api

import androidx.lifecycle.LiveData
import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult
import com.torsavex.android.resource.Resource
import com.torsavex.android.volley.requestbuilder.consumerreviews.ConsumerReviewsRequest

interface ConsumerReviewsAPI {
    fun getConsumerReviews(search: ConsumerReviewsRequest): LiveData<Resource<ConsumerReviewsResult>>
}
