/*
 * Answers as a suspending use case whether the remote flag P2P_AB_SELLER_OFFER_MODULE_ENABLED is
 * on, asking a FeatureFlagManager that Koin injects lazily on first use.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IsABP2PSellerOfferModuleEnabledImpl : SplitLoadUseCase, KoinComponent {

    private val featureFlagProvider: FeatureFlagManager by inject()
    override suspend fun execute(): Boolean {
        return featureFlagProvider.fetchRemoteFlag(FeatureFlag.P2P_AB_SELLER_OFFER_MODULE_ENABLED)
    }
}
