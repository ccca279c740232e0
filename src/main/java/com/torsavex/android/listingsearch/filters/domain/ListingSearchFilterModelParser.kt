/*
 * Declares a suspending parser that turns a listing search filter view query result into a Result.
 */
package com.torsavex.android.listingsearch.filters.domain

import com.torsavex.android.apollo.ListingSearchFilterViewQuery

interface ListingSearchFilterModelParser {
    suspend fun parse(listingSearchFilterView: ListingSearchFilterViewQuery.ListingSearchFilterView): Result<Any>
}
