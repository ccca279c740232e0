/*
 * Gives Pager a new repository paging source for one fixed filter each time it is invoked.
 */
package com.torsavex.android.ui.srp

import app.graphql.input.SearchFilterInput
import P2.ListingSummary
import androidx.paging.PagingSource
import r3.ListingRepository

class PagingSourceFactory(
    private val repository: ListingRepository,
    private val filter: SearchFilterInput?
) : () -> PagingSource<Int, ListingSummary> {
    override fun invoke(): PagingSource<Int, ListingSummary> {
        // Throws NullPointerException if the filter is null.
        return repository.pagingSource(filter!!)
    }
}
