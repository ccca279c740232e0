package com.torsavex.android.ui.refinements

import android.content.Context

import org.koin.core.context.GlobalContext

// Application context resolved from the global Koin container.
internal fun getContext(): Context = GlobalContext.get().get()
