/*
 * Declares suspending save, update and delete calls for saved searches, keyed by SearchFilterInput
 * or a search id, along with a stream of searches and a synchronous flush.
 */
package com.torsavex.android.saved.repository;

import app.graphql.input.SearchFilterInput;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.a0_2;

/**
 * Saved searches-only slice of the SavedRepository.
 */
public interface SavedSearchRepository {
    a0_2 observeSearches();

    Object saveSearch(SearchFilterInput filter, Continuation continuation);

    Object updateSearch(SearchFilterInput filter, Continuation continuation);

    Object deleteSearch(String searchId, Continuation continuation);

    void flush();
}
