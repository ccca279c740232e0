/*
 * Builds the RequestLogger by resolving the ObservableRequestQueue from the calling scope and
 * handing it to the logger's constructor.
 */
package com.torsavex.android.koin

import com.torsavex.android.volley.ObservableRequestQueue
import com.torsavex.android.volley.RequestLogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VolleyRequestLoggerDefinition : (Scope, ParametersHolder) -> RequestLogger {
    override fun invoke(via: Scope, parameters: ParametersHolder): RequestLogger {
         return RequestLogger(
            via.get<ObservableRequestQueue>()
        )
    }
}
