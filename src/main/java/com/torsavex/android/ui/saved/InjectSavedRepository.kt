package com.torsavex.android.ui.saved

import android.content.ComponentCallbacks
import com.torsavex.android.saved.repository.SavedRepository
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily injects the [SavedRepository] from Koin.
 */
internal fun ComponentCallbacks.InjectSavedRepository(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<SavedRepository> =
    inject<SavedRepository>(qualifier, parameters = parameters)
