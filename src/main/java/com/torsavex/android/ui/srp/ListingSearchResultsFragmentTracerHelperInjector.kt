/*
 * Resolves a TracerHelper from the Koin scope of a ComponentCallbacks holder on each invoke, using
 * the stored qualifier and optional parameter producer.
 */
package com.torsavex.android.ui.srp

import android.content.ComponentCallbacks
import com.torsavex.android.tracing.TracerHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ListingSearchResultsFragmentTracerHelperInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    /**
     * Typed Any; callers cast it to TracerHelper.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = callbacks.getKoinScope().get(TracerHelper::class,
            qualifier, parameters)
}
