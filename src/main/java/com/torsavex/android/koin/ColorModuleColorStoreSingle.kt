/*
 * Koin definition body that takes the unnamed SharedPreferences from the scope and wraps it in a
 * new ColorStore on every invocation.
 */
package com.torsavex.android.koin

import colors.ColorStore
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ColorModuleColorStoreSingle :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val sharedPreferences = scope.get<SharedPreferences>(SharedPreferences::class, null, null)
        return ColorStore(sharedPreferences)
    }
}
