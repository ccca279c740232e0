/*
 * Implements IsISAFeatureEnabled by fetching the remote flag ISA_FEATURE_ENABLED from a
 * FeatureFlagManager that Koin injects lazily; execute suspends while the flag is fetched.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IsISAFeatureEnabledImpl : IsISAFeatureEnabled, KoinComponent {

    private val featureFlagProvider: FeatureFlagManager by inject()
    override suspend fun execute(): Boolean {
        return featureFlagProvider.fetchRemoteFlag(FeatureFlag.ISA_FEATURE_ENABLED)
    }
}
