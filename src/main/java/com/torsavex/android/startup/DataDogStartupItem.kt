/*
 * Initializes Datadog monitoring at normal startup priority, but only when the DATADOG_TRACES
 * feature flag is enabled; otherwise it logs and returns. Debug builds get verbose SDK logging, a
 * non-production environment, small batches and frequent uploads, while release builds report as
 * production. The context is held weakly and read only just before initialization, which throws
 * StartupException if it has already been collected.
 */
package com.torsavex.android.startup

import android.content.Context
import com.torsavex.android.BuildConfig
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.nativeresources.NativeResources
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.UploadFrequency
import com.datadog.android.privacy.TrackingConsent
import java.lang.ref.WeakReference

class DataDogStartupItem(context: Context, val featureFlagManager: FeatureFlagManager): StartupItem {

    override val name = "DataDog"
    override val priority: StartupPriority
        get() = StartupPriority.NORMAL

    private val contextRef = WeakReference(context)

    override suspend fun executeStartup() {
        if (!featureFlagManager.isEnabled(FeatureFlag.DATADOG_TRACES)) {
            CarsLogger.log("DataDog startup disabled")
            return
        }

        val env = if (BuildConfig.DEBUG) {
            Datadog.setVerbosity(2)
            "non-production"
        } else {
            "production"
        }
        // The value read from native code becomes the Datadog client token.
        val appId = NativeResources.getDDToken()

        val configBuilder = Configuration.Builder(
            clientToken = appId,
            env = env,
            service = "sample_android_app"
        )
        // In debug builds, smaller batches are uploaded more often, so events show up sooner while
        // testing.
        if (BuildConfig.DEBUG) {
            configBuilder.setBatchSize(BatchSize.SMALL)
            configBuilder.setUploadFrequency(UploadFrequency.FREQUENT)
        }

        val config = configBuilder.build()

        val context = contextRef.get() ?: throw StartupException("Context is null", RuntimeException())

        val core = Datadog.initialize(
            context = context,
            configuration = config,
            trackingConsent = TrackingConsent.GRANTED
        )

        // If initialize returns no core, this logs null instead of throwing.
        CarsLogger.log("Datadog startup sdkCore active: ${core?.isCoreActive()}")
    }
}
