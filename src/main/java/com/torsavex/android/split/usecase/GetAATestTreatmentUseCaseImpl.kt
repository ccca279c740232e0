/*
 * Returns the AaTestTreatment flag's treatment, asked of the feature flag manager bound under the
 * "split" Koin qualifier, which is resolved lazily on first use.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class GetAATestTreatmentUseCaseImpl :
    GetAATestTreatmentUseCase,
    KoinComponent {

    private val featureFlagManager: FeatureFlagManager by inject(named("split"))

    override suspend fun invoke() =
        featureFlagManager.getFlagTreatment(FeatureFlag.AaTestTreatment)
}
