/*
 * Koin definition that constructs a VolleyVehicleSearchApi from a recentSearchesHelper and a
 * request queue, both looked up by type, so both must be registered.
 */
package com.torsavex.android.koin

import com.torsavex.android.srp.api.VolleyVehicleSearchApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleSearchApiDefinition : Function2<Scope, ParametersHolder, VolleyVehicleSearchApi> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyVehicleSearchApi {
        return VolleyVehicleSearchApi(
                recentSearchesHelper = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
