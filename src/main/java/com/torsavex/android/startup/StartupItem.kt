package com.torsavex.android.startup

/**
 * A [StartupTask] whose work is [executeStartup].
 */
interface StartupItem : StartupTask {
    suspend fun executeStartup()

    override suspend fun initialize() = executeStartup()
}
