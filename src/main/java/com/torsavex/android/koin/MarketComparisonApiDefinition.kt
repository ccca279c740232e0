/*
 * Builds a VolleyMarketComparisonAPI, resolving its single constructor argument from the scope by
 * inferred type; params is ignored.
 */
package com.torsavex.android.koin

import com.torsavex.android.listingsearch.detail.marketcomparison.api.VolleyMarketComparisonAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketComparisonApiDefinition : Function2<Scope, ParametersHolder, VolleyMarketComparisonAPI> {

    override fun invoke(scope: Scope, params: ParametersHolder): VolleyMarketComparisonAPI {
        return VolleyMarketComparisonAPI(scope.get())
    }
}
