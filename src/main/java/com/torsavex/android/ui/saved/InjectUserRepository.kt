package com.torsavex.android.ui.saved

import android.content.ComponentCallbacks
import com.torsavex.android.user.repository.UserRepository
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily injects the [UserRepository] from Koin.
 */
internal fun ComponentCallbacks.InjectUserRepository(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<UserRepository> =
    inject<UserRepository>(qualifier, parameters = parameters)
