package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyBestMatchesAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused. Environment manager and request queue resolve by type and must be
 * registered.
 */
object BestMatchesApiDefinition : Function2<Scope, DefinitionParameters, VolleyBestMatchesAPI> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): VolleyBestMatchesAPI {
        return VolleyBestMatchesAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
