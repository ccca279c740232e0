package com.torsavex.android.koin

import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.DealerVehiclesViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object DealerVehiclesViewModelFactory : j<DealerVehiclesViewModel>(2), c_2<b_2, a_2, DealerVehiclesViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): DealerVehiclesViewModel {
        // Same as RecommendedVehiclesViewModelFactory apart from the view model built; both take
        // the RelatedVehiclesAPI result.
        return DealerVehiclesViewModel(
            scope.a(r.a(RelatedVehiclesAPI::class.java), null, null)
        )
    }
}
