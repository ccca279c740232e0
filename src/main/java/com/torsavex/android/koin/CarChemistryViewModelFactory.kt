/*
 * Supplies Koin with a CarChemistryViewModel built around the CarChemistryAPI resolved from the
 * given scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.viewmodel.CarChemistryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarChemistryViewModelFactory : (Scope, ParametersHolder) -> CarChemistryViewModel {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): CarChemistryViewModel {
        // Every call constructs a fresh view model over the scope's CarChemistryAPI.
        return CarChemistryViewModel(
            scope.get<CarChemistryAPI>()
        )
    }
}
