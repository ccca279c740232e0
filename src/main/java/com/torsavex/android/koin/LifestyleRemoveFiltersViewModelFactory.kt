/*
 * Builds a LifestyleRemoveFiltersViewModel for Koin whose only dependency is the SharedPreferences
 * resolved from the given scope.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences

import com.torsavex.android.carchemistry.viewmodel.LifestyleRemoveFiltersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LifestyleRemoveFiltersViewModelFactory : (Scope, ParametersHolder) -> LifestyleRemoveFiltersViewModel {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): LifestyleRemoveFiltersViewModel {
        // No API is injected here, only preferences, and a new view model is built per call.
        return LifestyleRemoveFiltersViewModel(
            scope.get<SharedPreferences>()
        )
    }
}
