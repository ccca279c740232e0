package com.torsavex.android.koin

import com.torsavex.android.listingsearch.detail.marketcomparison.api.MarketComparisonAPI
import com.torsavex.android.listingsearch.detail.marketcomparison.viewmodel.MarketComparisonViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketComparisonViewModelFactory : Function2<Scope, ParametersHolder, MarketComparisonViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): MarketComparisonViewModel {
        // The single constructor argument is the MarketComparisonAPI from the scope; a new
        // view model is built per call.
        return MarketComparisonViewModel(
            scope.get<MarketComparisonAPI>()
        )
    }
}
