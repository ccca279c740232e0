/*
 * Supplies Koin with a SampleCarViewModel built around the SampleCarAPI resolved from the given
 * scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.viewmodel.SampleCarViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SampleCarViewModelFactory : (Scope, ParametersHolder) -> SampleCarViewModel {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): SampleCarViewModel {
        // Each call builds a new view model, and ReturnUserViewModelFactory resolves the same
        // SampleCarAPI type.
        return SampleCarViewModel(
            scope.get<SampleCarAPI>()
        )
    }
}
