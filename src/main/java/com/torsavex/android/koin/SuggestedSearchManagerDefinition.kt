package com.torsavex.android.koin

import android.content.SharedPreferences
import com.android.volley.RequestQueue
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SuggestedSearchManagerDefinition : Function2<Scope, ParametersHolder, SuggestedSearchManager> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SuggestedSearchManager {
        // Argument order matters here: RequestQueue first, then SharedPreferences. Both are passed
        // to scope.get by class with two nulls.
        return SuggestedSearchManager(scope.get(RequestQueue::class, null, null), scope.get(SharedPreferences::class, null, null))
    }
}
