/*
 * One suspend-style execute method: Continuation in, Object out.
 */
package com.torsavex.android.split.usecase;

import kotlin.coroutines.Continuation;

/**
 * Saves split state.
 */
public interface SplitSaveUseCase {
    Object execute(Continuation continuation);
}
