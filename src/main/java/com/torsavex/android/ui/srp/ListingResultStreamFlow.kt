package com.torsavex.android.ui.srp

import app.graphql.input.SearchFilterInput
import P2.ListingSummary
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import r3.ListingRepository

/**
 * Builds a new paged listing stream for every search filter and emits it, cached while that filter is current.
 */
class ListingResultStreamFlow(
    private val listingPagingData: ListingSearchResultsViewModel.ListingPagingData,
    private val viewModel: ListingSearchResultsViewModel,
    private val repository: ListingRepository
) : suspend (FlowCollector<PagingData<ListingSummary>>, SearchFilterInput?) -> Unit {
    /**
     * A null filter is accepted here and only fails when the first paging source is created.
     */
    override suspend fun invoke(collector: FlowCollector<PagingData<ListingSummary>>, filter: SearchFilterInput?) {
        // Placeholders are off, so the list holds only loaded items; initialLoadSize may differ
        // from pageSize.
        val pagingConfig = PagingConfig(
            pageSize = listingPagingData.pageSize,
            enablePlaceholders = false,
            initialLoadSize = listingPagingData.initialLoadSize
        )
        // cachedIn keeps loaded pages while this filter is current, so a later collector reuses them
        // instead of reloading.
        coroutineScope {
            collector.emitAll(
                Pager(pagingConfig, pagingSourceFactory = PagingSourceFactory(repository, filter)).flow
                    .cachedIn(this)
            )
        }
    }
}
