/*
 * Declares two suspending calls on a raw list of filters: applying them with a boolean flag, and
 * loading them.
 */
package com.torsavex.android.listingsearch.filters.api;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FilterApi {
    Object applyFilters(List list, boolean z, Continuation continuation);

    Object loadFilters(List list, Continuation continuation);
}
