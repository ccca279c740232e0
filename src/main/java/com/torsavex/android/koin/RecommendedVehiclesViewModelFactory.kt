/*
 * Supplies Koin with a RecommendedVehiclesViewModel built around the RelatedVehiclesAPI resolved
 * from the given scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.RecommendedVehiclesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecommendedVehiclesViewModelFactory : (Scope, ParametersHolder) -> RecommendedVehiclesViewModel {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): RecommendedVehiclesViewModel {
        // DealerVehiclesViewModelFactory resolves the same RelatedVehiclesAPI type, and each call
        // here returns a new recommended-vehicles view model.
        return RecommendedVehiclesViewModel(
            scope.get<RelatedVehiclesAPI>()
        )
    }
}
