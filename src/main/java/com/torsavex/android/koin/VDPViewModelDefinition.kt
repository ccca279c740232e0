/*
 * Creates a VDPViewModel from the vehicle detail API, the consumer shadow API and
 * SharedPreferences, all resolved in the Koin scope.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences
import com.torsavex.android.listingsearch.detail.api.VehicleDetailAPI
import com.torsavex.android.listingsearch.detail.viewmodel.VDPViewModel
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin Definition of VDPViewModel creation
 *
 */
object VDPViewModelDefinition : (Scope, ParametersHolder) -> VDPViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): VDPViewModel {
        // Each get fails if its type has no Koin definition, so all three must be registered in a
        // loaded module.
        return VDPViewModel(scope.get<VehicleDetailAPI>(), scope.get<ConsumerShadowAPI>(), scope.get<SharedPreferences>())
    }
}
