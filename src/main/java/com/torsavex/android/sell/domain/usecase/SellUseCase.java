package com.torsavex.android.sell.domain.usecase;

import kotlin.coroutines.Continuation;

/**
 * Contract for a Sell use case with a suspend `execute()`.
 */
public interface SellUseCase {
    /**
     * Suspends; the outcome is handed back through the continuation.
     */
    Object execute(Continuation continuation);
}
