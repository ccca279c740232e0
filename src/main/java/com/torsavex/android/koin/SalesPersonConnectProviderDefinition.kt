/*
 * Koin definition for VolleySalesPersonConnectProvider whose only dependency is the request queue,
 * fetched from the scope by type; a missing registration makes get throw.
 */
package com.torsavex.android.koin

import com.torsavex.android.salespersonconnect.VolleySalesPersonConnectProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SalesPersonConnectProviderDefinition : Function2<Scope, ParametersHolder, VolleySalesPersonConnectProvider> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleySalesPersonConnectProvider {
        return VolleySalesPersonConnectProvider(
            requestQueue = scoped.get()
        )
    }
}
