package com.torsavex.android.ui.saved

import android.content.ComponentCallbacks
import com.torsavex.android.analytics.api.AnalyticsListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily injects the [AnalyticsListener] from Koin.
 */
internal fun ComponentCallbacks.InjectAnalyticsListener(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<AnalyticsListener> =
    inject<AnalyticsListener>(qualifier, parameters = parameters)
