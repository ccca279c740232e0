package com.torsavex.android.startup

/**
 * A job run while the splash screen shows; StartupViewModel runs the tasks by [priority].
 */
interface StartupTask {
    val priority: StartupPriority
        get() = StartupPriority.NORMAL

    val name: String

    suspend fun initialize()
}
