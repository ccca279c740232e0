/*
 * Acts as a Koin factory for the More screen: invoke resolves a CarsApi, SharedPreferences, a
 * FeatureFlagManager and Android Resources from the scope and builds a new MoreViewModel from
 * them.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.torsavex.android.api.CarsApi
import com.torsavex.android.ui.more.MoreViewModel
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoreViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    val api: CarsApi = scope.get(CarsApi::class, null, null)
    // SharedPreferences and Resources are Android framework types, so the scope needs definitions
    // for them as well as for the app's own classes.
    val sharedPrefs: SharedPreferences = scope.get(SharedPreferences::class, null, null)
    val featureFlags: FeatureFlagManager = scope.get(FeatureFlagManager::class, null, null)
    val resources: Resources = scope.get(Resources::class, null, null)

    return MoreViewModel(api, sharedPrefs, featureFlags, resources)
  }
}
