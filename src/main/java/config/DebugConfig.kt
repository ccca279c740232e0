package config

import com.torsavex.android.BuildConfig

/**
 * Debug switches: debug logging to Logcat is on in debug builds only.
 */
object DebugConfig {
    @JvmField
    val ENABLED: Boolean = BuildConfig.DEBUG
}
