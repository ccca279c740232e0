/*
 * Contract that pairs continuation-based initialize and loadAds calls, which return Object
 * results, with synchronous pause and resume hooks.
 */
package com.torsavex.android.ad.repository;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AdRepository {
   Object initialize(@NotNull Context context, @NotNull Continuation $completion);
   Object loadAds(@NotNull Continuation $completion);
   void pause();
   void resume();
}
