package com.torsavex.android.ad.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AdApi {
   /**
    * Suspending call: the result comes back directly or through $completion.
    */
   Object fetchAds(@NotNull String postBody, @NotNull String path, @NotNull Continuation $completion);
}
