package com.torsavex.android.koin

import com.torsavex.android.mvis.dropdowndata.api.VolleyTrimAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are unused. Environment manager and request queue resolve by type and must both be
 * registered.
 */
object TrimApiDefinition : Function2<Scope, ParametersHolder, VolleyTrimAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyTrimAPI {
        return VolleyTrimAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
