package com.torsavex.android.koin

import com.torsavex.android.srp.api.UrlTranslateAPI
import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.srp.viewmodel.SRPViewModel
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI
import com.torsavex.android.util.VehicleSearchSaveHelper

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object SRPViewModelFactory : j<SRPViewModel>(2), c_2<b_2, a_2, SRPViewModel> {

    override fun invoke(scope: b_2, parameterList: a_2): SRPViewModel {
        // Four positional arguments in constructor order: VehicleSearchApi, UrlTranslateAPI,
        // VehicleSearchSaveHelper, ConsumerShadowAPI. Reordering them changes which value each
        // parameter receives.
        return SRPViewModel(
            scope.a(r.a(VehicleSearchApi::class.java), null, null),
            scope.a(r.a(UrlTranslateAPI::class.java), null, null),
            scope.a(r.a(VehicleSearchSaveHelper::class.java), null, null),
            scope.a(r.a(ConsumerShadowAPI::class.java), null, null)
        )
    }
}
