package com.torsavex.android.navigation;

import androidx.navigation.p_2;

import kotlin.coroutines.Continuation;

public interface NavigationHandler {
    /**
     * Suspends; the navigation outcome returns through the continuation.
     */
    Object navigate(p_2 destination, Continuation continuation);
}
