/*
 * Shows the picks only when the conversational search flag's treatment is exactly experience_b;
 * any other treatment, including null, yields false.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager

class ShowCarsonsPicksInSearchResultsImpl(
    private val featureFlagManager: FeatureFlagManager,
) : ShowCarsonsPicksInSearchResults {

    override suspend fun shouldShowCarsonsPicks(): Boolean {
        return featureFlagManager.getTreatment(FeatureFlag.DISCOVERY_1196_CONVERSATIONAL_SEARCH) == "experience_b"
    }
}
