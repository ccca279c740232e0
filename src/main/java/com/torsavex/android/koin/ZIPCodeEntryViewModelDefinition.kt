/*
 * Acts as a Koin factory for ZIP code entry: invoke resolves a LocationRepository, a
 * SearchLocationRepository and a DeviceConnectivity from the scope, in that order, and builds a
 * new ZIPCodeEntryViewModel with them.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.repository.LocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ZIPCodeEntryViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    val locationRepository: LocationRepository = scope.get(LocationRepository::class, null, null)
    val searchLocationRepository: SearchLocationRepository =
      scope.get(SearchLocationRepository::class, null, null)
    val deviceConnectivity: DeviceConnectivity = scope.get(DeviceConnectivity::class, null, null)
    // Each call builds a fresh view model; the scope decides whether the repositories passed in
    // are shared with other screens.
    return ZIPCodeEntryViewModel(locationRepository, searchLocationRepository, deviceConnectivity)
  }
}
