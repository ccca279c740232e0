/*
 * Resolves the Android Context from Koin again on every read, for refinement labels.
 */
package com.torsavex.android.ui.refinements

import android.content.Context
import org.koin.core.context.GlobalContext

internal val context: Context get() = GlobalContext.get().get()
