package com.torsavex.android.koin

import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.srp.viewmodel.VehicleSearchViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object VehicleSearchViewModelFactory : j<VehicleSearchViewModel>(2), c_2<b_2, a_2, VehicleSearchViewModel> {

	override fun invoke(scope: b_2, parameterList: a_2): VehicleSearchViewModel {
		// VehicleSearchApi is also the first argument in SRPViewModelFactory; here it is the only
		// one.
		return VehicleSearchViewModel(
			scope.a(r.a(VehicleSearchApi::class.java), null, null)
		)
	}
}
