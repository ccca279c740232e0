package app.logging

import android.util.Log
import app.logging.Logger.LogTree
import config.DebugConfig

/**
 * Log everything immediately from the current thread with [android.util.Log]-APIs.
 * This works if logging in debug.
 */
class DebugTree(minLogLevel: Int = Log.VERBOSE) : LogTree(minLogLevel) {
    /**
     * Messages at ASSERT go through Log.wtf and all others through Log.println. Every message
     * shares the Logger tag, so the caller tag is in the message prefix.
     */
    override fun logMessage(priority: Int, message: String, t: Throwable?) {
        // Checked on every message as well as when the tree is planted.
        if (!DebugConfig.ENABLED) return
        when (priority) {
            Log.ASSERT -> {
                Log.wtf(Logger.javaClass.simpleName, message)
            }
            else -> {
                Log.println(priority, Logger.javaClass.simpleName, message)
            }
        }
    }
}
