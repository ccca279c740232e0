package com.torsavex.android.ui.srp

import androidx.paging.PagingSource
import app.graphql.input.SearchFilterInput

/**
 * Makes the paging source that loads the search results for one filter.
 */
interface ListingRepository {
    fun createPagingSource(filter: SearchFilterInput): PagingSource<Int, SearchResultItem>
}
