/*
 * Contract for two suspending filter calls; both return Any, so callers must cast results.
 */
package com.torsavex.android.listingsearch.filters.api

import com.torsavex.android.apollo.type.SearchFilterInput

interface MobileHomeScreenApi {

    suspend fun getHomeScreenFilters(): Any

    suspend fun getFiltersForReset(filters: List<SearchFilterInput>, resetFilter: Boolean?): Any
}
