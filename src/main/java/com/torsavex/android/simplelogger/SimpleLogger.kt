package com.torsavex.android.simplelogger

/**
 * Needed because log ignores every parameter.
 */
@Suppress("UNUSED_PARAMETER")
object SimpleLogger {
    // Logging is currently a no-op.
    @JvmStatic
    @JvmOverloads
    fun log(tag: Any, message: String?, throwable: Throwable? = null) {
    }
}
