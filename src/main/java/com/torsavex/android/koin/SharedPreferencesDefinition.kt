package com.torsavex.android.koin

import android.content.SharedPreferences
import android.preference.PreferenceManager
import h.b.a.b.b.d_2 as AndroidExt
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object SharedPreferencesDefinition : Function2<Scope, ParametersHolder,SharedPreferences> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedPreferences {
        // AndroidExt.b(scope) supplies the Context, so this returns the default preferences of
        // that context.
        return PreferenceManager.getDefaultSharedPreferences(AndroidExt.b(scope))
    }
}
