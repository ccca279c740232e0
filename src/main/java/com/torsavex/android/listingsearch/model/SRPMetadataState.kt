/*
 * Describes SRP metadata for one page as either loaded metadata or a load error. Both variants
 * pass their page to the shared open page property, so callers can read page without first
 * checking which variant they hold.
 */
package com.torsavex.android.listingsearch.model

import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.listingsearch.filters.model.AppliedFilter
import com.torsavex.android.model.SuggestedFiltersModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * State of the metadata shown on the SRP for a given page.
 */

sealed class SRPMetadataState(open val page: Int) {

    /**
     * Metadata loaded for one page; totalResultCount, totalPages, the identifiers and the
     * analytics contexts are nullable, so consumers must handle their absence.
     */
    data class Metadata(
        val searchTitle: String,
        val sortSelector: SortSelector,
        override val page: Int,
        val savedSearchIdentifier: String?,
        val rootContext: ExternalAnalyticsContext?,
        val searchId: String?,
        val selectedSearchFilters: List<SelectedSearchFilterInput>,
        val adTargetingParams: ImmutableMap<String, String>,
        val appliedFilters: ImmutableList<AppliedFilter>,
        val suggestedFiltersModel: SuggestedFiltersModel?,
        val savedSearchAnalyticsContext: ExternalAnalyticsContext?,
        val totalResultCount: Int?,
        val totalPages: Int?
    ) : SRPMetadataState(page)


    /**
     * Records the failure together with the page that failed to load.
     */
    data class Error(
        val throwable: Throwable,
        override val page: Int) : SRPMetadataState(page)
}
