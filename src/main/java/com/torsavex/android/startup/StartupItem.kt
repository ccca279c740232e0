package com.torsavex.android.startup

interface StartupItem {
    val startupId: String
    /**
     * Items that don't override this get NORMAL priority.
     */
    val priority: StartupPriority
        get() = StartupPriority.NORMAL

    suspend fun executeStartup()
}
