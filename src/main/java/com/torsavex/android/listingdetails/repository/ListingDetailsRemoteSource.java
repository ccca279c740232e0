package com.torsavex.android.listingdetails.repository;

import kotlin.coroutines.Continuation;

public interface ListingDetailsRemoteSource {
    /**
     * Suspending fetch of a single listing keyed by one string.
     */
    Object fetchListing(String str, Continuation continuation);
}
