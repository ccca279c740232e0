/*
 * Resolves a FeatureFlagManager from the Koin scope of a ComponentCallbacks holder each time it is
 * invoked, with the stored qualifier and parameter producer.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.torsavex.android.util.FeatureFlagManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ListingSearchResultsFragmentFeatureFlagManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    /**
     * Returns Any, so callers must cast the result.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = callbacks.getKoinScope().get(FeatureFlagManager::class,
            qualifier, parameters)
}
