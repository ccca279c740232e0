/*
 * Declares one suspending call that saves a search identified by a string.
 */
package com.torsavex.android.listingsearch.api;

import kotlin.coroutines.Continuation;

public interface SavedSearchApi {
    Object saveSearch(String str, Continuation continuation);
}
