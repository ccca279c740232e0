/*
 * Builds an ObservableRequestQueue from the Android context held by Koin; androidContext() fails
 * if no Android context was given to Koin at startup.
 */
package com.torsavex.android.koin

import com.torsavex.android.volley.ObservableRequestQueue
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ObservableRequestQueueDefinition : Function2<Scope, ParametersHolder, ObservableRequestQueue> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservableRequestQueue {
        // The queue is built on the scope's android context.
        return ObservableRequestQueue(scope.androidContext())
    }
}
