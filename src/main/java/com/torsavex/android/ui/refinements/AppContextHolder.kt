/*
 * Gives the Context registered in Koin's global container, looked up again on every read.
 */
package com.torsavex.android.ui.refinements

import android.content.Context
import org.koin.core.context.GlobalContext

object AppContextHolder {
    val context: Context
        get() = resolveContext()

    fun resolveContext(): Context {
        return GlobalContext.get().get<Context>()
    }
}
