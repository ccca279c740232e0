package com.torsavex.android.koin

import android.content.SharedPreferences

import com.torsavex.android.carchemistry.api.ReturnUserAPI
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.viewmodel.ReturnUserViewModel

import e.e.a.c_2
import e.e.b.j
import e.e.b.r

import h.b.b.f.a_2
import h.b.b.i.b_2

object ReturnUserViewModelFactory : j<ReturnUserViewModel>(2),
    c_2<b_2, a_2, ReturnUserViewModel> {

    override fun invoke(scope: b_2, parameterList: a_2): ReturnUserViewModel {
        // Arguments are positional, so these three scope.a calls must keep the constructor's
        // order: ReturnUserAPI, SampleCarAPI, then SharedPreferences.
        return ReturnUserViewModel(
            scope.a(r.a(ReturnUserAPI::class.java), null, null),
            scope.a(r.a(SampleCarAPI::class.java), null, null),
            scope.a(r.a(SharedPreferences::class.java), null, null)
        )
    }
}
