/*
 * Wraps a startup failure and its cause as an IllegalStateException.
 */
package com.torsavex.android.startup

class StartupException(
    message: String,
    cause: Throwable,
) : IllegalStateException(message, cause)
