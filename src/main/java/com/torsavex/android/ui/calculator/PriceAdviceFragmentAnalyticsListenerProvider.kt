/*
 * Resolves an AnalyticsListener from the Koin scope of the given ComponentCallbacks each time it
 * is invoked, passing the optional qualifier and parameters producer through unchanged.
 */
package com.torsavex.android.ui.calculator

import android.content.ComponentCallbacks
import com.torsavex.android.analytics.api.AnalyticsListener
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class PriceAdviceFragmentAnalyticsListenerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AnalyticsListener {
    /**
     * Nothing is cached, so each call looks the listener up again and gets whatever the Koin
     * definition returns.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AnalyticsListener =
        callbacks.getKoinScope().get(AnalyticsListener::class , qualifier, parameters)
}
