/*
 * Creates an SRPViewModel for Koin from four scope lookups: the vehicle search and URL translate
 * APIs, a VehicleSearchSaveHelper and a ConsumerShadowAPI.
 */
package com.torsavex.android.koin

import com.torsavex.android.srp.api.UrlTranslateAPI
import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.srp.viewmodel.SRPViewModel
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI
import com.torsavex.android.util.VehicleSearchSaveHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SRPViewModelFactory : (Scope, ParametersHolder) -> SRPViewModel {

    override fun invoke(scope: Scope, parameterList: ParametersHolder): SRPViewModel {
        // The four positional arguments must match the constructor's order,
        // VehicleSearchViewModelFactory resolves the same VehicleSearchApi type, and every call
        // yields a new view model.
        return SRPViewModel(
            scope.get<VehicleSearchApi>(),
            scope.get<UrlTranslateAPI>(),
            scope.get<VehicleSearchSaveHelper>(),
            scope.get<ConsumerShadowAPI>()
        )
    }
}
