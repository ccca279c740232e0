package com.torsavex.android.koin

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves an instance of [T] from the root scope of this component's Koin.
 */
inline fun <reified T : Any> KoinComponent.injectCustomDFP(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy { getKoin().get<T>(qualifier, parameters) }
