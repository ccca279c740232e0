package com.torsavex.android.koin

import com.torsavex.android.salespersonconnect.VolleySalesPersonConnectProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the request queue is resolved from the scope, and passed parameters are never read.
 */
object SalesPersonConnectProviderDefinition : Function2<Scope, DefinitionParameters, VolleySalesPersonConnectProvider> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): VolleySalesPersonConnectProvider {
        return VolleySalesPersonConnectProvider(
            requestQueue = scoped.get()
        )
    }
}
