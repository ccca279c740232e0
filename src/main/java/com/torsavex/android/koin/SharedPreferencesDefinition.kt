/*
 * Supplies the default SharedPreferences for the Android context held by Koin. AppModule declares
 * it as a factory, so each call asks PreferenceManager again, and the calls still read the same
 * preference file.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedPreferencesDefinition : Function2<Scope, ParametersHolder,SharedPreferences> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedPreferences {
        // The default preferences of the app's context.
        return PreferenceManager.getDefaultSharedPreferences(scope.androidContext())
    }
}
