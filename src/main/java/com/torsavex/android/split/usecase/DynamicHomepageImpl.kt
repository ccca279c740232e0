/*
 * Answers homepage and search flag checks by querying the injected FeatureFlagManager on each
 * call.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent

class DynamicHomepageImpl(
    private val featureFlagManager: FeatureFlagManager,
) : DynamicHomepage, KoinComponent {

    override fun isDynamicHomepageEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.DYNAMIC_HOMEPAGE_RENDERING)
    }

    override fun isCarsonSearchFilterEnabled(): Boolean {
        // The search filter counts as enabled only when both its own flag and the SRP foundation
        // flag are on.
        return featureFlagManager.isEnabled(FeatureFlag.CARSON_SEARCH_FILTER) && isSrpFoundationEnabled()
    }

    fun isSrpFoundationEnabled(): Boolean {
        return featureFlagManager.isEnabled(FeatureFlag.SRP_FOUNDATION)
    }
}
