package com.torsavex.android.log

import q9.g_2

class CrashlyticsTree(
    minThreshold: Int,
    private val firebaseCrashlytics: g_2
) : CarsLogger.Tree(minThreshold) {

    /**
     * Records the tagged message first, then the throwable when one is given.
     */
    override fun handleLog(priority: Int, message: String, t: Throwable?) {
        firebaseCrashlytics.c(message)
        t?.also { firebaseCrashlytics.d(it) }
    }
}
