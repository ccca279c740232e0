package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.viewmodel.SampleCarViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object SampleCarViewModelFactory : j<SampleCarViewModel>(2), c_2<b_2, a_2, SampleCarViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): SampleCarViewModel {
        // SampleCarAPI is also requested by ReturnUserViewModelFactory; here it is the only
        // constructor argument.
        return SampleCarViewModel(
            scope.a(r.a(SampleCarAPI::class.java), null, null)
        )
    }
}
