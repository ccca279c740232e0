/*
 * Supplies search results to the Paging library one page at a time, keyed by 1-based page numbers.
 * Each load calls SRPApi with the fixed filters, sort and search ids, then publishes that page's
 * metadata, or an error, on the shared metadata flow. The set of listing fingerprints comes from
 * the caller, so each listing is tracked for analytics once per set, not once per load.
 */
package com.torsavex.android.listingsearch.view

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ScreenModuleAction
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.api.SRPApi
import com.torsavex.android.listingsearch.model.SRPItemModel
import com.torsavex.android.listingsearch.model.SRPListingItemModel
import com.torsavex.android.listingsearch.model.SRPMetadataState
import com.torsavex.android.log.CarsLogger
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SRPPagingSource(
  private val api: SRPApi,
  private val filterList: List<SelectedSearchFilterInput>,
  private val mutableSRPMetadata: MutableSharedFlow<SRPMetadataState>,
  private val screen: Screen,
  private val sort: String?,
  private val carsonInput: String?,
  private val listingFingerprints: MutableSet<String>,
  private val searchSource: SearchSource,
  private val searchInstanceId: String?,
) : PagingSource<Int, SRPItemModel>(), KoinComponent {
  /**
   * Resolved lazily from Koin on first use, which happens only when a page holds an unseen listing
   * fingerprint.
   */
  private val analyticsManager: AnalyticsApi by inject()

  override fun getRefreshKey(state: PagingState<Int, SRPItemModel>): Int? {
    val anchorPosition = state.anchorPosition ?: return null
    val page = state.closestPageToPosition(anchorPosition)
    // Derives the anchor's page from its neighbour keys. A page with prevKey 2 yields 3; page 1
    // has no prevKey, so its nextKey 2 yields 1.
    return page?.prevKey?.let { it + 1 } ?: page?.nextKey?.let { it - 1 }
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SRPItemModel> {
    // A null key, as on a first load without an initial key, means page 1.
    val page = params.key ?: 1

    CarsLogger.d("Requesting page $page, searchId: $searchInstanceId, searchSource: ${searchSource.trackingId}")
    // Anything thrown while emitting or building the page becomes a failed Result and flows into
    // the recovery below.
    val loadResult: Result<LoadResult<Int, SRPItemModel>> =
      api.searchSrp(
          filterList, page, params.loadSize, sort, carsonInput, searchInstanceId, searchSource.trackingId)
        .mapCatching { results ->
          mutableSRPMetadata.emit(
            SRPMetadataState.Metadata(
              searchTitle = results.title,
              sortSelector = results.sortSelector,
              page = page,
              savedSearchIdentifier = results.savedSearchId,
              rootContext = results.rootContext,
              searchId = results.searchInstanceId,
              selectedSearchFilters = results.selectedSearchFilters,
              adTargetingParams = results.adTargetingParams.toImmutableMap(),
              appliedFilters = results.appliedFilters,
              suggestedFiltersModel = results.suggestedFiltersModel,
              savedSearchAnalyticsContext = results.savedSearchAnalyticsContext,
              totalResultCount = results.totalResults,
              totalPages = results.totalPages))

          // trigger analytics event
          results.results.filterIsInstance<SRPListingItemModel>()

              // Actual events: avoid duplicating events
              .mapNotNull { it.externalAnalyticsContext }
              .forEach { searchResultItemContext ->
                if (listingFingerprints.add(searchResultItemContext.fingerprint)) {
                  // add returns false for a fingerprint already in the set, so each distinct
                  // listing sends exactly one event.
                  analyticsManager.track(ScreenModuleAction(screen, ScreenModule.SEARCH_RESULT_LISTING))
                }
              }

          // Paging stops appending once the page equals totalPages. With totalPages 3, page 3
          // gives nextKey null and page 2 gives 3.
          LoadResult.Page(
            data = results.results, // list of SRPItemModels on a given SRP page
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (page == results.totalPages) null else page + 1)
        }

    // A cancelled load invalidates the source; other failures are reported as errors
    return loadResult.recoverCatching { throwable ->
      if (throwable is CancellationException) {
        // Kotlin coroutine cancellation throws this same java.util.concurrent type, so a cancelled
        // request ends here instead of surfacing as an error.
        LoadResult.Invalid<Int, SRPItemModel>()
      } else {
        // The error state records which page failed before Paging receives the Error result.
        mutableSRPMetadata.emit(SRPMetadataState.Error(throwable, page))
        LoadResult.Error<Int, SRPItemModel>(throwable)
      }
    }.getOrThrow()
  }
}
