/*
 * Builds an AuthEmailViewModel for Koin from dependencies resolved in the given scope, ignoring
 * params.
 */
package com.torsavex.android.koin

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.auth.view.email.AuthEmailViewModel
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.finduser.FindUserApi
import com.torsavex.android.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthEmailViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ViewModel {
        // Each get throws if the scope has no definition for that type, so all five must be
        // registered.
        val authApi = scope.get<AuthApi>()
        val connectivity = scope.get<DeviceConnectivity>()
        val carsApi = scope.get<FindUserApi>()
        val navigator = scope.get<Navigator>()
        val resources = scope.get<Resources>()
        // Positional arguments must match constructor order; the FindUserApi instance is passed
        // third, as carsApi.
        return AuthEmailViewModel(
            authApi,
            connectivity,
            carsApi,
            navigator,
            resources,
        )
    }
}
