/*
 * Serves as a SplitUpdateUseCase that suspends to fetch the remote flag
 * P2P_SELLER_OFFER_VEHICLE_INTAKE_ENABLED from a FeatureFlagManager injected lazily by Koin.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IsP2PSellerOfferVehicleIntakeEnabledImpl : SplitUpdateUseCase, KoinComponent {

    private val featureFlagProvider: FeatureFlagManager by inject()
    override suspend fun execute(): Boolean {
        return featureFlagProvider.fetchRemoteFlag(FeatureFlag.P2P_SELLER_OFFER_VEHICLE_INTAKE_ENABLED)
    }
}
