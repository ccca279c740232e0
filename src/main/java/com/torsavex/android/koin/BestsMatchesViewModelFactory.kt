package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.BestMatchesAPI
import com.torsavex.android.carchemistry.viewmodel.BestsMatchesViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object BestsMatchesViewModelFactory : j<BestsMatchesViewModel>(2), c_2<b_2, a_2, BestsMatchesViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): BestsMatchesViewModel {
        // Each call builds a new BestsMatchesViewModel whose single argument is the scope.a result
        // for BestMatchesAPI.
        return BestsMatchesViewModel(
            scope.a(r.a(BestMatchesAPI::class.java), null, null)
        )
    }
}
