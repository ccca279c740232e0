package com.torsavex.android.koin

import android.content.SharedPreferences

import com.torsavex.android.mvis.dropdowndata.api.DropDownDataAPI
import com.torsavex.android.mvis.dropdowndata.viewmodel.DropDownDataViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object DropDownDataViewModelFactory : j<DropDownDataViewModel>(2), c_2<b_2, a_2, DropDownDataViewModel> {

	override fun invoke(scope: b_2, parameterList: a_2): DropDownDataViewModel {
		// Positional arguments: DropDownDataAPI first, SharedPreferences second, matching the
		// constructor; swapping them changes which value each parameter gets.
		return DropDownDataViewModel(
			scope.a(r.a(DropDownDataAPI::class.java), null, null),
			scope.a(r.a(SharedPreferences::class.java), null, null)
		)
	}
}
