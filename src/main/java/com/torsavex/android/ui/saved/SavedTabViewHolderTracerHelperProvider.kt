/*
 * Supplies a TracerHelper on demand: each invoke asks the given Koin component for one, passing
 * the stored qualifier and parameters, which may be null.
 */
package com.torsavex.android.ui.saved

import com.torsavex.android.tracing.TracerHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SavedTabViewHolderTracerHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> TracerHelper) {
    override fun invoke(): TracerHelper =
        component.get(qualifier, parameters)
}
