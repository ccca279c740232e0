/*
 * Builds a VolleyConsumerReviewsAPI, filling both constructor arguments with scope.get() lookups
 * by inferred type; params is unused.
 */
package com.torsavex.android.koin

import com.torsavex.android.consumerreviews.api.VolleyConsumerReviewsAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsumerReviewsApiDefinition : Function2<Scope, ParametersHolder, VolleyConsumerReviewsAPI> {
    override fun invoke(scope: Scope, params: ParametersHolder): VolleyConsumerReviewsAPI {
        return VolleyConsumerReviewsAPI(scope.get(), scope.get())
    }
}
