/*
 * Declares one suspending count request taking a SearchFilterInput and a boolean flag.
 */
package com.torsavex.android.listingsearch.api;

import app.graphql.input.SearchFilterInput;

import kotlin.coroutines.Continuation;

public interface SearchCountApi {
    Object countGraphQL(SearchFilterInput searchFilterInput, boolean z, Continuation continuation);
}
