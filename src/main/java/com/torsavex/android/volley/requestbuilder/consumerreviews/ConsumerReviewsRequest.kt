/*
 * Builds a paged, sortable GET request for consumer reviews of one make, model and year, putting
 * every setting into query parameters on a URI from the environment's builder. The instance holds
 * mutable paging and sort state: nextPage moves the page index forward, and each sort method
 * resets it to zero before setting the property and direction. getRequestBuilder reads that state
 * on each call, so it must be called after any changes to reflect them.
 */
package com.torsavex.android.volley.requestbuilder.consumerreviews

import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.android.volley.requestbuilder.EnvironmentRequest
import org.json.JSONObject

class ConsumerReviewsRequest(
    private val makeId: Int,
    private val modelId: Int,
    private val yearId: Int
) : EnvironmentRequest<JSONObject>()
{

    /**
     * The ordinal of each constant is sent as sortType (DATE=0, RATING=1, FEEDBACK=2), so
     * reordering the constants changes what the server receives.
     */
    private enum class SORT_PROPERTY {
        DATE,
        RATING,
        FEEDBACK;
    }

    /**
     * The ordinal is sent as sortKey (DESC=0, ASC=1), so the order of the constants matters here
     * too.
     */
    private enum class SORT_DIRECTION {
        DESC,
        ASC;
    }

    /**
     * Zero-based page counter, sent unscaled as pos: the second page sends 1, not 10.
     */
    var pageIndex: Int = 0
        private set
    val pageQty: Int = 10
    private var currentSortProperty: SORT_PROPERTY = SORT_PROPERTY.DATE
    private var currentSortDirection: SORT_DIRECTION = SORT_DIRECTION.DESC

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject> {

        // Every call builds a new URI from the current paging and sort fields, so earlier builders
        // keep the values they were built with.
        val builder = environmentManager.apigeeUriBuilder()
            .appendEncodedPath("consumerVehicleReviewRetrievalService/1.0/rest/singleReview")
            .appendQueryParameter("rate", "1")
            .appendQueryParameter("cat",  "1")
            .appendQueryParameter("revs", "1")
            .appendQueryParameter("mk", makeId.toString())
            .appendQueryParameter("md", modelId.toString())
            .appendQueryParameter("yr", yearId.toString())
            .appendQueryParameter("pos", pageIndex.toString()) // current page
            .appendQueryParameter("max", pageQty.toString()) // max per page
            .appendQueryParameter("sortType", currentSortProperty.ordinal.toString())
            .appendQueryParameter("sortKey", currentSortDirection.ordinal.toString())
            .toString()

        return JSONObjectResponseRequestBuilder(builder)
    }

    /*
     * advance to the next page of results
     */
    fun nextPage() 
    {
        pageIndex++
    }

    fun sortDateAscending() {
        // Changing the sort order restarts at the first page, so pages from different orderings
        // are not mixed.
        pageIndex = 0

        currentSortProperty = SORT_PROPERTY.DATE
        currentSortDirection = SORT_DIRECTION.ASC
    }

    fun sortDateDescending() {
        pageIndex = 0

        currentSortProperty = SORT_PROPERTY.DATE
        currentSortDirection = SORT_DIRECTION.DESC
    }

    fun sortFeedbackAscending() {
        pageIndex = 0

        currentSortProperty = SORT_PROPERTY.FEEDBACK
        currentSortDirection = SORT_DIRECTION.ASC
    }

    fun sortFeedbackDescending() {
        pageIndex = 0

        currentSortProperty = SORT_PROPERTY.FEEDBACK
        currentSortDirection = SORT_DIRECTION.DESC
    }

    fun sortRatingAscending() {
        pageIndex = 0

        currentSortProperty = SORT_PROPERTY.RATING
        currentSortDirection = SORT_DIRECTION.ASC
    }

    fun sortRatingDescending() {
        pageIndex = 0

        currentSortProperty = SORT_PROPERTY.RATING
        currentSortDirection = SORT_DIRECTION.DESC
    }

}
