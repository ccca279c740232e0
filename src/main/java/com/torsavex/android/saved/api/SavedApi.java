/*
 * Declares suspending network calls for saved listings and saved searches. Each takes a
 * Continuation and returns Object, the Java shape of a Kotlin suspend function. SavedApiDefaults
 * lets Java callers invoke getSavedListings with its default refresh value.
 */
package com.torsavex.android.saved.api;

import app.graphql.input.SearchFilterInput;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SavedApi {
    Object saveListings(List listings, Continuation continuation);

    Object removeListing(String listingId, Continuation continuation);

    Object saveSearch(SearchFilterInput filter, Continuation continuation);

    Object deleteSearch(String searchId, Continuation continuation);

    Object fetchListing(String listingId, Continuation continuation);

    Object getSavedSearches(Continuation continuation);

    Object getSavedListings(boolean refresh, Continuation continuation);

    abstract class SavedApiDefaults {
        // Applies the default value of the boolean argument when its bit is set in the mask.
        public static Object getSavedListings(SavedApi $this, boolean refresh, Continuation continuation, int defaultsMask, Object marker) {
            // Any non-null marker is rejected, so this helper serves only direct calls.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSavedListings-gIAlu-s");
            }
            // Bit 1 of defaultsMask selects the default: mask 1 forces refresh to true, while mask
            // 0 passes the caller's value through.
            return $this.getSavedListings((defaultsMask & 1) != 0 ? true : refresh, continuation);
        }
    }
}
