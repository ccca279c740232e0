package com.torsavex.android

/**
 * Switches for the debug-only tools and overrides; all of them follow the build type.
 */
object DebugFlags {
    const val DEBUG: Boolean = BuildConfig.DEBUG
    const val enabled: Boolean = DEBUG
    const val debugOptionsEnabled: Boolean = DEBUG
}
