/*
 * Builds a ReturnUserViewModel for Koin from three dependencies resolved in the given scope: a
 * ReturnUserAPI, a SampleCarAPI and SharedPreferences.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences

import com.torsavex.android.carchemistry.api.ReturnUserAPI
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.viewmodel.ReturnUserViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReturnUserViewModelFactory : (Scope, ParametersHolder) -> ReturnUserViewModel {

    override fun invoke(scope: Scope, parameterList: ParametersHolder): ReturnUserViewModel {
        // Arguments follow the constructor order of return-user API, then sample-car API, then
        // preferences, and Koin's get throws if the scope has no definition for a type.
        return ReturnUserViewModel(
            scope.get<ReturnUserAPI>(),
            scope.get<SampleCarAPI>(),
            scope.get<SharedPreferences>()
        )
    }
}
