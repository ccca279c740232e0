/*
 * Resolves a SearchFilterParcelCache from Koin each time it is invoked, using the component's own
 * scope when it has one and the root scope otherwise.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.listingsearch.repository.SearchFilterParcelCache

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileHomeScreenViewModelCacheInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> SearchFilterParcelCache {
    /**
     * The lookup runs on every call, not once at construction, and the qualifier and parameters
     * are passed to get unchanged.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SearchFilterParcelCache = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier, parameters)
}
