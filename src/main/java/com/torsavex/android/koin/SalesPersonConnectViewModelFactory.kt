package com.torsavex.android.koin

import com.torsavex.android.salespersonconnect.SalesPersonConnectProvider
import com.torsavex.android.salespersonconnect.SalesPersonConnectViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object SalesPersonConnectViewModelFactory : j<SalesPersonConnectViewModel>(2), c_2<b_2, a_2, SalesPersonConnectViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): SalesPersonConnectViewModel {
        // This one asks for SalesPersonConnectProvider rather than an API class; each call makes a
        // new view model.
        return SalesPersonConnectViewModel(
            scope.a(r.a(SalesPersonConnectProvider::class.java), null, null)
        )
    }
}
