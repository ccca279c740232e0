package com.torsavex.android.saved.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.d_2;

/**
 * Listings-only slice of the SavedRepository. Exposes the same semantics for saved listings as the
 * parent contract (save/remove/observe), but without search concerns.
 */
public interface SavedListingsRepository {
    Object saveListings(List listings, Continuation continuation);

    Object removeListing(String listingId, Continuation continuation);

    a0_2 observeSaved();

    d_2 observeCount();

    Object fetchListing(String listingId, Continuation continuation);

    void clearAll();

    /**
     * isSaved and clearAll return synchronously; the save, remove and fetch calls suspend and
     * answer through the continuation.
     */
    boolean isSaved(String listingId);
}
