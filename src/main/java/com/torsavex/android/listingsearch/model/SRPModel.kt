package com.torsavex.android.listingsearch.model

import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.listingsearch.filters.model.AppliedFilter
import com.torsavex.android.model.SuggestedFiltersModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Model used to show on the SRP.
 */
data class SRPModel(
    val title: String,
    val results: List<SRPItemModel>,
    val totalResults: Int,
    val totalPages: Int,
    val sortSelector: SortSelector,
    val savedSearchId: String?,
    val searchInstanceId: String?,
    val rootContext: ExternalAnalyticsContext?,
    val selectedSearchFilters: List<SelectedSearchFilterInput>,
    val adTargetingParams: Map<String, String>,
    val appliedFilters: ImmutableList<AppliedFilter>,
    val suggestedFiltersModel: SuggestedFiltersModel?,
    val savedSearchAnalyticsContext: ExternalAnalyticsContext?
)
