/*
 * Passes each log line that meets the inherited priority threshold to Crashlytics, and also
 * records any attached throwable as an exception.
 */
package com.torsavex.android.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree(
    minThreshold: Int,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : CarsLogger.Tree(minThreshold) {

    override fun handleLog(priority: Int, message: String, t: Throwable?) {
        firebaseCrashlytics.log(message)
        t?.also { firebaseCrashlytics.recordException(it) }
    }
}
