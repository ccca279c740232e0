/*
 * Builds a VolleyCarChemistryAPI for Koin, taking both the environment manager and request queue
 * from the scope by type; resolution throws if either is unregistered.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyCarChemistryAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarChemistryApiDefinition : Function2<Scope, ParametersHolder, VolleyCarChemistryAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyCarChemistryAPI {
        return VolleyCarChemistryAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
