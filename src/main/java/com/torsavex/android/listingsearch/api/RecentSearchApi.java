/*
 * Declares one suspending call that fetches the recent searches.
 */
package com.torsavex.android.listingsearch.api;

import kotlin.coroutines.Continuation;

public interface RecentSearchApi {
    Object fetchRecentSearches(Continuation continuation);
}
