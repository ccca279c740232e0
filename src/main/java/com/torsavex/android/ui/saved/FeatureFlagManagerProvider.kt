/*
 * Builds a lambda that, each time it is invoked, resolves FeatureFlagManager from the component's
 * Koin container with the given qualifier and parameters.
 */
package com.torsavex.android.ui.saved

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun featureFlagManagerProvider(
    koinComponent: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) = {
    koinComponent.getKoin().get<com.torsavex.android.util.FeatureFlagManager>(qualifier, parameters)
}
