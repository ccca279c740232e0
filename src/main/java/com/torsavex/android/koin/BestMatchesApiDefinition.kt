/*
 * Koin definition that builds a VolleyBestMatchesAPI by resolving its environment manager and
 * request queue from the scope by type, ignoring the passed parameters.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyBestMatchesAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BestMatchesApiDefinition : Function2<Scope, ParametersHolder, VolleyBestMatchesAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyBestMatchesAPI {
        return VolleyBestMatchesAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
