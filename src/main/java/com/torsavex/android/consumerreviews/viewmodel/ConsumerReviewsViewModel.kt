/*
 * Holds a consumer reviews search request as LiveData and exposes the matching results. Each
 * request set on search, usually through init, is mapped by switchMap to a new API call, and
 * consumerReviews follows only the newest call's Resource.
 */
package com.torsavex.android.consumerreviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.torsavex.android.consumerreviews.api.ConsumerReviewsAPI
import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult
import com.torsavex.android.resource.Resource
import com.torsavex.android.volley.requestbuilder.consumerreviews.ConsumerReviewsRequest

class ConsumerReviewsViewModel(val api: ConsumerReviewsAPI) : ViewModel() {

    private lateinit var searchInit: ConsumerReviewsRequest
    val search = MutableLiveData<ConsumerReviewsRequest>()
    val consumerReviews: LiveData<Resource<ConsumerReviewsResult>> =
            search.switchMap { it?.let { api.getConsumerReviews(it) } }

    /**
     * A null argument is ignored, so the current search and its results stay unchanged.
     */
    fun init(searchInit: ConsumerReviewsRequest?) {
        searchInit?.let {
            this.searchInit = it
            this.search.value = this.searchInit
        }
    }
}
