/*
 * Builds a VolleyVehicleDetailAPI for Koin from just the request queue, resolved by type from the
 * scope; the passed parameters are never read.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.detail.api.VolleyVehicleDetailAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleDetailApiDefinition : Function2<Scope, ParametersHolder, VolleyVehicleDetailAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyVehicleDetailAPI {
        return VolleyVehicleDetailAPI(
                requestQueue = scoped.get()
        )
    }
}
