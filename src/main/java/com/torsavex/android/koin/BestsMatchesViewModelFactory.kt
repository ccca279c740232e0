/*
 * Builds a BestsMatchesViewModel for Koin by resolving its single dependency, the BestMatchesAPI,
 * from the scope it is given.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.BestMatchesAPI
import com.torsavex.android.carchemistry.viewmodel.BestsMatchesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BestsMatchesViewModelFactory : (Scope, ParametersHolder) -> BestsMatchesViewModel {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): BestsMatchesViewModel {
        // A new view model is built on every call.
        return BestsMatchesViewModel(
            scope.get<BestMatchesAPI>()
        )
    }
}
