/*
 * Joins the listing and search slices and adds combined favorites, searches, counts and ids
 * streams, plus reset.
 */
package com.torsavex.android.saved.repository;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.d_2;

/**
 * Composite repository for saved listings and searches.
 */
public interface SavedRepository extends SavedListingsRepository, SavedSearchRepository {
    a0_2 observeFavorites();

    a0_2 observeSearches2();

    d_2 observeCounts();

    d_2 observeIds();

    void reset();
}
