package com.torsavex.android.startup

/**
 * The startup priority of an app initialization task.
 */
enum class StartupPriority {
    /**
     * Declared from highest to lowest, so ordinals rise as priority falls.
     */
    HIGH,

    NORMAL,

    LOW,
}
