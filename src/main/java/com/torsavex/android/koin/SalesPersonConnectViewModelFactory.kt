/*
 * Builds a SalesPersonConnectViewModel for Koin from the SalesPersonConnectProvider resolved in
 * the given scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.salespersonconnect.SalesPersonConnectProvider
import com.torsavex.android.salespersonconnect.SalesPersonConnectViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SalesPersonConnectViewModelFactory : Function2<Scope, ParametersHolder, SalesPersonConnectViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): SalesPersonConnectViewModel {
        // This view model takes a provider rather than an API, and a fresh instance is built on
        // every call.
        return SalesPersonConnectViewModel(
            scope.get<SalesPersonConnectProvider>()
        )
    }
}
