/*
 * Creates a ZIPCodeEntryViewModel for Koin. It resolves a LocationRepository and a
 * RefinementsStore from the scope, each without a qualifier or parameters, and passes them to the
 * constructor in that order.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.listingsearch.repository.RefinementsStore
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.repository.LocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelModuleZipCodeEntryFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val locationRepository =
            scope.get<LocationRepository>(LocationRepository::class, null, null)
        // If either definition is missing, get throws and invoke never reaches the constructor.
        val refinementsStore = scope.get<RefinementsStore>(RefinementsStore::class, null, null)
        return ZIPCodeEntryViewModel(
            locationRepository,
            refinementsStore,
        )
    }
}
