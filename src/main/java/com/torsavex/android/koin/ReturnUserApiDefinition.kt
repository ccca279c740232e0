package com.torsavex.android.koin

import c.b.a.n as RequestQueue
import com.torsavex.android.carchemistry.api.VolleyReturnUserAPI
import com.torsavex.android.environment.EnvironmentManager
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object ReturnUserApiDefinition  : Function2<Scope, ParametersHolder, VolleyReturnUserAPI> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VolleyReturnUserAPI {
        // Passes EnvironmentManager and RequestQueue classes to the scope for the two constructor
        // arguments. The parameters holder is not used.
        return VolleyReturnUserAPI(scope.a(EnvironmentManager::class, null, null), scope.a(RequestQueue::class, null, null))
    }
}
