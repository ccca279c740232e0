/*
 * Declares one initialize call that takes a Context and a Continuation and returns its result as
 * an Object.
 */
package com.torsavex.android.ad.repository;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for initializing ad systems.
 */
public interface AdInitializer {
   Object initialize(@NotNull Context context, @NotNull Continuation $completion);
}
