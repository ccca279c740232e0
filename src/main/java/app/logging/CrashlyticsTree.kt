/*
 * Forwards log lines at or above the given level to Crashlytics as breadcrumb logs, and records
 * any attached throwable as a non-fatal exception.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.logging.Logger.LogTree

/**
 * Log general information for Crashlytics.
 */
class CrashlyticsTree(minLogLevel: Int, private val firebaseCrashlytics: FirebaseCrashlytics) : LogTree(minLogLevel) {
    override fun logMessage(priority: Int, message: String, t: Throwable?) {
        firebaseCrashlytics.log(message)
        t?.let(firebaseCrashlytics::recordException)
    }
}
