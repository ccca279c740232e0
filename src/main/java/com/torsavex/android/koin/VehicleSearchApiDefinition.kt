package com.torsavex.android.koin

import com.torsavex.android.srp.api.VolleyVehicleSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs the recent-searches database and the request queue from the scope. Parameters are ignored.
 */
object VehicleSearchApiDefinition : Function2<Scope, DefinitionParameters, VolleyVehicleSearchApi> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): VolleyVehicleSearchApi {
        return VolleyVehicleSearchApi(
                recentSearchesDb = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
