/*
 * Builds a VolleySampleCarAPI from three scope lookups by type, namely environment manager,
 * mostPopularAPI and request queue, so all three types must be registered with Koin.
 */
package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleySampleCarAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SampleCarApiDefinition : Function2<Scope, ParametersHolder, VolleySampleCarAPI> {
    override fun invoke(scoped: Scope, parameters: ParametersHolder): VolleySampleCarAPI {
        return VolleySampleCarAPI(
            environmentManager = scoped.get(),
            mostPopularAPI = scoped.get(),
            requestQueue = scoped.get())
    }
}
