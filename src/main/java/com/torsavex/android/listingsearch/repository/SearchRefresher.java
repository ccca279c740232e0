/*
 * Declares one suspending call that refreshes the current search.
 */
package com.torsavex.android.listingsearch.repository;

import kotlin.coroutines.Continuation;

public interface SearchRefresher {
    Object refreshSearch(Continuation continuation);
}
