package com.torsavex.android.dialog;

import kotlin.coroutines.Continuation;

/**
 * Callers suspend here until the dialog produces its result.
 */
public interface DialogAwaiter {
    Object awaitResult(Continuation continuation);
}
