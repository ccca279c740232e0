package com.torsavex.android.koin

import android.content.SharedPreferences

import com.torsavex.android.carchemistry.viewmodel.LifestyleRemoveFiltersViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object LifestyleRemoveFiltersViewModelFactory : j<LifestyleRemoveFiltersViewModel>(2), c_2<b_2, a_2, LifestyleRemoveFiltersViewModel> {
    override fun invoke(scope: b_2, parameterList: a_2): LifestyleRemoveFiltersViewModel {
        // No API class here; the only constructor argument is the scope.a result for
        // SharedPreferences.
        return LifestyleRemoveFiltersViewModel(
            scope.a(r.a(SharedPreferences::class.java), null, null)
        )
    }
}
