package com.torsavex.android.koin

import com.torsavex.android.listingsearch.detail.marketcomparison.api.MarketComparisonAPI
import com.torsavex.android.listingsearch.detail.marketcomparison.viewmodel.MarketComparisonViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object MarketComparisonViewModelFactory : j<MarketComparisonViewModel>(2), c_2<b_2, a_2, MarketComparisonViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): MarketComparisonViewModel {
        // The single constructor argument is the scope.a result for MarketComparisonAPI; a new
        // view model is built per call.
        return MarketComparisonViewModel(
            scope.a(r.a(MarketComparisonAPI::class.java), null, null)
        )
    }
}
