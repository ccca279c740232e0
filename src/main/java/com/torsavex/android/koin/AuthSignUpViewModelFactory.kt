/*
 * Builds an AuthSignUpViewModel for Koin from six dependencies resolved in the given scope; params
 * go unused.
 */
package com.torsavex.android.koin

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.auth.view.signup.AuthSignUpViewModel
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.selmemex.SelmeMexManager
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthSignUpViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ViewModel {
        // Each get throws when the scope lacks a definition, so every listed type must be
        // registered for this scope.
        val authApi = scope.get<AuthApi>()
        val connectivity = scope.get<DeviceConnectivity>()
        val featureFlagManager = scope.get<FeatureFlagManager>()
        val selmeMexManager = scope.get<SelmeMexManager>()
        val navigator = scope.get<Navigator>()
        val resources = scope.get<Resources>()
        // Arguments are positional; the list matches the sign-in factory minus Environment, so
        // keep this order in step with the constructor.
        return AuthSignUpViewModel(
            authApi,
            connectivity,
            featureFlagManager,
            selmeMexManager,
            navigator,
            resources,
        )
    }
}
