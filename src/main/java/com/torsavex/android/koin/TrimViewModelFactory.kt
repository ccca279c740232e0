package com.torsavex.android.koin

import com.torsavex.android.mvis.dropdowndata.api.TrimAPI
import com.torsavex.android.mvis.dropdowndata.viewmodel.TrimViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object TrimViewModelFactory : j<TrimViewModel>(2), c_2<b_2, a_2, TrimViewModel> {

	override fun invoke(scope: b_2, parameterList: a_2): TrimViewModel {
		// Every call returns a new TrimViewModel over the scope.a result for TrimAPI.
		return TrimViewModel(
			scope.a(r.a(TrimAPI::class.java), null, null)
		)
	}
}
