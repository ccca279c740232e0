package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.VolleyReturnUserAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReturnUserApiDefinition  : Function2<Scope, ParametersHolder, VolleyReturnUserAPI> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VolleyReturnUserAPI {
        // Resolves the EnvironmentManager and RequestQueue for the two constructor arguments. The
        // parameters holder is not used.
        return VolleyReturnUserAPI(scope.get(), scope.get())
    }
}
