package app.logging

import T5.g_2
import app.logging.Logger.LogTree

/**
 * Log general information for Crashlytics.
 */
class CrashlyticsTree(minLogLevel: Int, private val firebaseCrashlytics: g_2) : LogTree(minLogLevel) {
    /**
     * The throwable, when present, is passed on separately from the message.
     */
    override fun logMessage(priority: Int, message: String, t: Throwable?) {
        firebaseCrashlytics.c(message)
        t?.let(firebaseCrashlytics::d)
    }
}
