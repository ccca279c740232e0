/*
 * Declares one suspending listing search taking a SearchFilterInput and a string.
 */
package com.torsavex.android.listingsearch.api;

import app.graphql.input.SearchFilterInput;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    Object searchListings(SearchFilterInput searchFilterInput, String str, Continuation continuation);
}
