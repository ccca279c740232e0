/*
 * Returns the raw treatment string for the P2P offers negotiations flag, using a
 * FeatureFlagManager resolved lazily through Koin injection; a null treatment passes through
 * unchanged.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class GetP2POffersNegotiationsTreatmentUseCaseImpl : GetP2POffersNegotiationsTreatmentUseCase, KoinComponent {
    private val featureFlagManager: FeatureFlagManager by inject()

    override suspend fun getTreatment(): String? {
        return featureFlagManager.getTreatment(FeatureFlag.P2P_OFFERS_NEGOTIATIONS)
    }
}
