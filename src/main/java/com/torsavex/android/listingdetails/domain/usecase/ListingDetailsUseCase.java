package com.torsavex.android.listingdetails.domain.usecase;

import kotlin.coroutines.Continuation;

public interface ListingDetailsUseCase {
    /**
     * Suspending entry point that takes no input beyond the continuation.
     */
    Object execute(Continuation continuation);
}
