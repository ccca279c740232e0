package com.torsavex.android

/**
 * Switches for the debug-only tools and overrides; all of them follow the build type. On this
 * machine the setting `torsavex.debug` (a Java system property, like `torsavex.api.url`) stands for
 * a debug build.
 */
object DebugFlags {
    val DEBUG: Boolean get() = BuildConfig.DEBUG || System.getProperty("torsavex.debug").toBoolean()
    val enabled: Boolean get() = DEBUG
    val debugOptionsEnabled: Boolean get() = DEBUG
}
