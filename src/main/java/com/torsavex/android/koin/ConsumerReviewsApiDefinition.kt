package com.torsavex.android.koin

import c.b.a.n as RequestQueue
import com.torsavex.android.consumerreviews.api.VolleyConsumerReviewsAPI
import com.torsavex.android.environment.EnvironmentManager
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object ConsumerReviewsApiDefinition : Function2<Scope, ParametersHolder, VolleyConsumerReviewsAPI> {
    override fun invoke(scope: Scope, params: ParametersHolder): VolleyConsumerReviewsAPI {
        // This is the same wiring as the return-user API: EnvironmentManager and RequestQueue from
        // the scope, with call parameters ignored.
        return VolleyConsumerReviewsAPI(scope.a(EnvironmentManager::class, null, null), scope.a(RequestQueue::class, null, null))
    }
}
