/*
 * Declares a SplitMarker whose FeatureFlagManager is injected lazily by Koin on first access.
 */
package com.torsavex.android.split.usecase

import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IsDynamicNumberInsertionEnabledImpl : SplitMarker, KoinComponent {
    private val featureFlagProvider: FeatureFlagManager by inject()
}
