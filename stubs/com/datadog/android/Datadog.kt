// Stand-in for the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core, not served here):
// Datadog. It records the configuration; nothing is uploaded.
package com.datadog.android

import android.content.Context
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    private var core: SdkCore? = null
    private var verbosity: Int = Int.MAX_VALUE

    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent): SdkCore? {
        val created = object : SdkCore {
            override val configuration = configuration
            override var trackingConsent = trackingConsent
            override fun isCoreActive(): Boolean = true
        }
        core = created
        return created
    }

    fun isInitialized(): Boolean = core != null

    fun getInstance(): SdkCore? = core

    /**
     * The level is only stored here. The Datadog SDK uses it to filter its own logcat output, and
     * this stub writes no logs.
     */
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    fun setTrackingConsent(consent: TrackingConsent) {
        core?.trackingConsent = consent
    }
}
