/*
 * Decides through the suspending check on SRP_FOUNDATION, the same flag DynamicHomepageImpl reads
 * synchronously.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager

class ShowSearchResultsFoundationImpl(
    private val featureFlagManager: FeatureFlagManager,
) : ShowSearchResultsFoundation {

    override suspend fun shouldShowSearchResultsFoundation(): Boolean {
        return featureFlagManager.isEnabledSuspend(FeatureFlag.SRP_FOUNDATION)
    }
}
