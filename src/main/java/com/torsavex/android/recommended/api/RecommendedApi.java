package com.torsavex.android.recommended.api;

import kotlin.coroutines.Continuation;

public interface RecommendedApi {
    /**
     * Suspends; the fetched result comes back through the continuation.
     */
    Object fetchRecommended(Continuation continuation);
}
