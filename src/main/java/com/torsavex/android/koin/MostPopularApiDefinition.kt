package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyMostPopularAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are ignored. Environment manager and request queue must both be resolvable from the
 * scope.
 */
object MostPopularApiDefinition : Function2<Scope, DefinitionParameters, VolleyMostPopularAPI> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): VolleyMostPopularAPI {
        return VolleyMostPopularAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
