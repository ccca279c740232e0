package com.torsavex.android.ui.saved

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Property delegate that provides a [Lazy] adapter of [android.content.SharedPreferences]s from Koin.
 */
internal fun ComponentCallbacks.InjectSharedPreferences(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<android.content.SharedPreferences> =
    inject<SharedPreferences>(qualifier, parameters = parameters)
