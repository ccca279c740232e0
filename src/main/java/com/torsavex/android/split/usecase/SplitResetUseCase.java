/*
 * A single suspending execute, returning Object to Java callers.
 */
package com.torsavex.android.split.usecase;

import kotlin.coroutines.Continuation;

/**
 * Resets split state.
 */
public interface SplitResetUseCase {
    Object execute(Continuation continuation);
}
