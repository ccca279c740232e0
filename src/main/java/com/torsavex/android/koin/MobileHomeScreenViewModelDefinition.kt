/*
 * Acts as a Koin factory for the mobile home screen. invoke resolves eight dependencies from the
 * scope: the API, analytics, two location repositories, feature flags, the navigator, suggested
 * searches and connectivity. It then builds a new MobileHomeScreenViewModel from them. Nothing
 * comes from the ParametersHolder, so the view model depends only on what the scope can provide.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.api.CarsApi
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.listingsearch.repository.SuggestedSearchRepository
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.ui.home.MobileHomeScreenViewModel
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MobileHomeScreenViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    val api: CarsApi = scope.get(CarsApi::class, null, null)
    val analytics: AnalyticsApi = scope.get(AnalyticsApi::class, null, null)
    // LocationRepository and SearchLocationRepository are separate lookups; they reach the view
    // model as the third and fourth arguments.
    val locationRepository: LocationRepository = scope.get(LocationRepository::class, null, null)
    val searchLocationRepository: SearchLocationRepository =
      scope.get(SearchLocationRepository::class, null, null)
    val featureFlagManager: FeatureFlagManager = scope.get(FeatureFlagManager::class, null, null)
    val navigator: Navigator = scope.get(Navigator::class, null, null)
    val suggestedSearchRepository: SuggestedSearchRepository =
      scope.get(SuggestedSearchRepository::class, null, null)
    val deviceConnectivity: DeviceConnectivity = scope.get(DeviceConnectivity::class, null, null)

    // Positional arguments must keep the constructor's order; a missing definition for any type
    // above throws during its lookup, before this line runs.
    return MobileHomeScreenViewModel(
      api,
      analytics,
      locationRepository,
      searchLocationRepository,
      featureFlagManager,
      navigator,
      suggestedSearchRepository,
      deviceConnectivity
    )
  }
}
