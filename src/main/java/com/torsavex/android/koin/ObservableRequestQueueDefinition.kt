package com.torsavex.android.koin

import com.torsavex.android.volley.ObservableRequestQueue
import h.b.a.b.b.d_2 as AndroidExt
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object ObservableRequestQueueDefinition : Function2<Scope, ParametersHolder, ObservableRequestQueue> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservableRequestQueue {
        // The queue is built from AndroidExt.b(scope), the same call SharedPreferencesDefinition
        // uses for its Context.
        return ObservableRequestQueue(AndroidExt.b(scope))
    }
}
