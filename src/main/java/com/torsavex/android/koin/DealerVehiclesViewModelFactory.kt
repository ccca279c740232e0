/*
 * Builds a DealerVehiclesViewModel for Koin from the RelatedVehiclesAPI resolved in the given
 * scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.DealerVehiclesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DealerVehiclesViewModelFactory : (Scope, ParametersHolder) -> DealerVehiclesViewModel {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): DealerVehiclesViewModel {
        // RecommendedVehiclesViewModelFactory resolves the same RelatedVehiclesAPI type, and each
        // call here returns a new dealer view model.
        return DealerVehiclesViewModel(
            scope.get<RelatedVehiclesAPI>()
        )
    }
}
