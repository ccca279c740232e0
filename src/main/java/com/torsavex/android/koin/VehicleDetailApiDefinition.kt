package com.torsavex.android.koin

import com.torsavex.android.listingsearch.detail.api.VolleyVehicleDetailAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the request queue is resolved from the scope, and passed parameters are ignored.
 */
object VehicleDetailApiDefinition : Function2<Scope, DefinitionParameters, VolleyVehicleDetailAPI> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): VolleyVehicleDetailAPI {
        return VolleyVehicleDetailAPI(
                requestQueue = scoped.get()
        )
    }
}
