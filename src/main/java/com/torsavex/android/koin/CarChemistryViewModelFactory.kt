package com.torsavex.android.koin

import com.torsavex.android.carchemistry.api.CarChemistryAPI
import com.torsavex.android.carchemistry.viewmodel.CarChemistryViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object CarChemistryViewModelFactory : j<CarChemistryViewModel>(2), c_2<b_2, a_2, CarChemistryViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): CarChemistryViewModel {
        // Each call returns a new CarChemistryViewModel built from the scope.a result for
        // CarChemistryAPI.
        return CarChemistryViewModel(
            scope.a(r.a(CarChemistryAPI::class.java), null, null)
        )
    }
}
