package com.torsavex.android.ui.refinements

import android.content.Context
import org.koin.core.context.GlobalContext

// Resolved from Koin's root scope on every access
internal val context: Context
    get() = GlobalContext.get().get()
