package com.torsavex.android.koin

import android.content.SharedPreferences
import c.b.a.n as RequestQueue
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object SuggestedSearchManagerDefinition : Function2<Scope, ParametersHolder, SuggestedSearchManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SuggestedSearchManager {
        // Argument order matters here: RequestQueue first, then SharedPreferences. Both are passed
        // to scope.a by class with two nulls.
        return SuggestedSearchManager(scope.a(RequestQueue::class, null, null), scope.a(SharedPreferences::class, null, null))
    }
}
