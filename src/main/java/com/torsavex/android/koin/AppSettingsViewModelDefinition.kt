/*
 * Acts as a Koin factory for the settings screen: each invoke resolves an AuthApi and an
 * AuthRepository from the given scope and builds a new AppSettingsViewModel from them.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.ui.settings.AppSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppSettingsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    val authApi: AuthApi = scope.get(AuthApi::class, null, null)
    val authStateManager: AuthRepository = scope.get(AuthRepository::class, null, null)
    // Arguments are positional, so their order must match the constructor.
    return AppSettingsViewModel(authApi, authStateManager)
  }
}
