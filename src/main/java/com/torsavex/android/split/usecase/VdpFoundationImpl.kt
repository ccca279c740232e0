/*
 * Reads the VDP_FOUNDATION feature flag on every call; nothing is cached here.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager

class VdpFoundationImpl(
    private val featureFlagManager: FeatureFlagManager,
) : VdpFoundation {

    override fun isEnabled(): Boolean = featureFlagManager.isEnabled(FeatureFlag.VDP_FOUNDATION)
}
