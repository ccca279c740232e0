/*
 * Exposes one suspending execute call taking a Continuation.
 */
package com.torsavex.android.split.usecase;

import kotlin.coroutines.Continuation;

/**
 * Loads split state.
 */
public interface SplitLoadUseCase {
    Object execute(Continuation continuation);
}
