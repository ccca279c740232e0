/*
 * Looks up a ScrollViewabilityTracker in the Koin scope tied to the given ComponentCallbacks
 * whenever invoked, forwarding the optional qualifier and parameters producer unchanged.
 */
package com.torsavex.android.ui.calculator

import android.content.ComponentCallbacks
import com.torsavex.android.viewability.ScrollViewabilityTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class PriceAdviceFragmentScrollViewabilityTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ScrollViewabilityTracker {
    /**
     * A fresh lookup runs on every call, so whether the same tracker comes back depends on how
     * Koin defines it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ScrollViewabilityTracker =
        callbacks.getKoinScope().get(ScrollViewabilityTracker::class , qualifier, parameters)
}
