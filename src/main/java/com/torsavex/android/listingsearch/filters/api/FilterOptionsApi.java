/*
 * Declares one suspending call that fetches options for a ListingSearchFilterView from the
 * ListingSearchFilterViewQuery.
 */
package com.torsavex.android.listingsearch.filters.api;

import app.graphql.operations.ListingSearchFilterViewQuery;

import kotlin.coroutines.Continuation;

public interface FilterOptionsApi {
    Object fetchOptions(ListingSearchFilterViewQuery.ListingSearchFilterView listingSearchFilterView, Continuation continuation);
}
