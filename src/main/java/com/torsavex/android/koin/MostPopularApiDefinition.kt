/*
 * Koin definition that constructs a VolleyMostPopularAPI from the environment manager and request
 * queue it looks up by type; the parameters holder is ignored.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyMostPopularAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MostPopularApiDefinition : Function2<Scope, ParametersHolder, VolleyMostPopularAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyMostPopularAPI {
        return VolleyMostPopularAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
