/*
 * Resolves a SearchApi from Koin on demand with the given qualifier and parameters, so callers can
 * hold a supplier instead of an instance.
 */
package com.torsavex.android.ui.srp

import org.koin.core.annotation.KoinInternalApi
import com.torsavex.android.listingsearch.api.SearchApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SearchApiProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SearchApi> {
    /**
     * scopeRegistry is marked as Koin internal API, so this opt-in is needed to use it.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SearchApi {
        // The lookup always goes to the root scope and is repeated on every call.
        return koinComponent.getKoin().scopeRegistry.rootScope.get(
            clazz = SearchApi::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
