package com.torsavex.android.koin

import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.RecommendedVehiclesViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object RecommendedVehiclesViewModelFactory : j<RecommendedVehiclesViewModel>(2), c_2<b_2, a_2, RecommendedVehiclesViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): RecommendedVehiclesViewModel {
        // Requests RelatedVehiclesAPI, the same class DealerVehiclesViewModelFactory requests;
        // only the view model type differs between the two.
        return RecommendedVehiclesViewModel(
            scope.a(r.a(RelatedVehiclesAPI::class.java), null, null)
        )
    }
}
