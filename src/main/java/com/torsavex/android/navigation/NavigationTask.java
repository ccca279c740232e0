package com.torsavex.android.navigation;

import kotlin.coroutines.Continuation;

/**
 * A suspendable task run as part of navigation.
 */
public interface NavigationTask {
    /**
     * Suspends; the result of the task returns through the continuation.
     */
    Object execute(Continuation continuation);
}
