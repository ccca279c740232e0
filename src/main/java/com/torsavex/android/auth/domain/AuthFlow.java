package com.torsavex.android.auth.domain;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AuthFlow {
   /**
    * Suspending call: the result comes back directly or through $completion.
    */
   Object await(@NotNull Continuation $completion);
}
