package com.torsavex.android.koin

import c.b.a.n as RequestQueue
import com.torsavex.android.listingsearch.detail.marketcomparison.api.VolleyMarketComparisonAPI
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object MarketComparisonApiDefinition : Function2<Scope, ParametersHolder, VolleyMarketComparisonAPI> {

    override fun invoke(scope: Scope, params: ParametersHolder): VolleyMarketComparisonAPI {
        // Unlike the other two Volley APIs shown, this one takes only the RequestQueue and no
        // EnvironmentManager.
        return VolleyMarketComparisonAPI(scope.a(RequestQueue::class, null, null))
    }
}
