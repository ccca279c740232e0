/*
 * Builds a VolleyRelatedVehiclesAPI for Koin from a single dependency, the request queue resolved
 * by type from the scope, and leaves the parameters unused.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.relatedvehicles.api.VolleyRelatedVehiclesAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RelatedVehiclesApiDefinition : Function2<Scope, ParametersHolder, VolleyRelatedVehiclesAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyRelatedVehiclesAPI {
        return VolleyRelatedVehiclesAPI(
                requestQueue = scoped.get()
        )
    }
}
