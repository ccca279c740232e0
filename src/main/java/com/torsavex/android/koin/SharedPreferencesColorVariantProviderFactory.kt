/*
 * Builds a SharedPreferencesColorVariantProvider for Koin around whichever SharedPreferences the
 * scope provides; params are ignored.
 */
package com.torsavex.android.koin

import android.content.SharedPreferences
import com.torsavex.android.carsui.color.SharedPreferencesColorVariantProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedPreferencesColorVariantProviderFactory :
    Function2<Scope, ParametersHolder, SharedPreferencesColorVariantProvider> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SharedPreferencesColorVariantProvider {
        // Throws if the scope has no SharedPreferences definition, so one must be registered
        // before this runs.
        val sharedPreferences = scope.get<SharedPreferences>()
        return SharedPreferencesColorVariantProvider(sharedPreferences)
    }
}
