// Stand-in for the Datadog Android SDK v2 (not served here): SdkCore.
package com.datadog.android.api

import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

interface SdkCore {
    val configuration: Configuration
    var trackingConsent: TrackingConsent
    fun isCoreActive(): Boolean
}
