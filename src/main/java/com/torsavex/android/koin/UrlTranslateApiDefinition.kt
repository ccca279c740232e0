/*
 * Koin definition that creates a VolleyUrlTranslateAPI using the environment manager and request
 * queue resolved by type from the scope, ignoring the parameters holder.
 */
package com.torsavex.android.koin

import com.torsavex.android.srp.api.VolleyUrlTranslateAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UrlTranslateApiDefinition : Function2<Scope, ParametersHolder, VolleyUrlTranslateAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleyUrlTranslateAPI {
        return VolleyUrlTranslateAPI(
                environmentManager = scoped.get(),
                requestQueue = scoped.get()
        )
    }
}
