package com.torsavex.android.koin

import com.torsavex.android.mvis.dropdowndata.api.VolleyDropDownDataAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored. Environment manager and request queue are resolved by type, so both must be
 * registered.
 */
object DropDownDataApiDefinition : Function2<Scope, ParametersHolder, VolleyDropDownDataAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyDropDownDataAPI {
        return VolleyDropDownDataAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
