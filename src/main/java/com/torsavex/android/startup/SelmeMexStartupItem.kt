/*
 * Starts the SelmeMex manager during startup only when the SELMEMEX feature flag is enabled; when
 * the flag is off, it logs that initialization was skipped and returns without calling start.
 */
package com.torsavex.android.startup

import com.torsavex.android.selmemex.SelmeMexManager
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager

class SelmeMexStartupItem(
    private val featureFlagManager: FeatureFlagManager,
    private val selmeMexManager: SelmeMexManager
) : StartupItem {

    override val name: String = "SelmeMex"

    override suspend fun executeStartup() {
        if (!featureFlagManager.isEnabled(FeatureFlag.SELMEMEX)) {
            CarsLogger.log("Skip SelmeMex init, ATS is disabled")
            return
        }
        CarsLogger.log("Starting SelmeMex")
        selmeMexManager.start()
    }
}
