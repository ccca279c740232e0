package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyCarChemistryAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused. Environment manager and request queue resolve from the scope by type and
 * must be registered.
 */
object CarChemistryApiDefinition : Function2<Scope, DefinitionParameters, VolleyCarChemistryAPI> {
    override fun invoke(scoped: Scope, parameters: DefinitionParameters): VolleyCarChemistryAPI {
        return VolleyCarChemistryAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
