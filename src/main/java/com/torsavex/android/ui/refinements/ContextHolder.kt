/*
 * Fetches the Context from Koin's global container on every access, so Koin must start first.
 */
@file:JvmName("ContextHolder")

package com.torsavex.android.ui.refinements

import android.content.Context
import org.koin.core.context.GlobalContext

val context: Context get() = resolveContext()

fun resolveContext(): Context =
    GlobalContext.get().get<Context>()
