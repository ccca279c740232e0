/*
 * Declares a suspending step that turns a GraphQL ListingSearchFilterView into a
 * ListingSearchFilterModel, reporting failure through Result.
 */
package com.torsavex.android.listingsearch.filters.api

import app.graphql.operations.ListingSearchFilterViewQuery
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel

interface ListingSearchFilterModelParser {
    suspend fun parse(
        listingSearchFilterView: ListingSearchFilterViewQuery.ListingSearchFilterView
    ): Result<ListingSearchFilterModel>
}
