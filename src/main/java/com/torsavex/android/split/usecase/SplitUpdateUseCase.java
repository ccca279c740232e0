/*
 * Exposes a lone suspending execute; callers pass a Continuation.
 */
package com.torsavex.android.split.usecase;

import kotlin.coroutines.Continuation;

/**
 * Updates split state.
 */
public interface SplitUpdateUseCase {
    Object execute(Continuation continuation);
}
