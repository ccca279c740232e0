package config

import com.torsavex.android.BuildConfig

/**
 * Debug switches of the build.
 */
object DebugConfig {
    @JvmField
    val ENABLED = BuildConfig.DEBUG
}
