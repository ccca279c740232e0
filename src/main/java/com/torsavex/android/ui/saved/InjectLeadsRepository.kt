package com.torsavex.android.ui.saved

import android.content.ComponentCallbacks
import com.torsavex.android.leads.repository.LeadsRepository
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Property delegate that provides a [Lazy] adapter of [com.torsavex.android.leads.repository.LeadsRepository]s
 * from Koin.
 */
internal fun ComponentCallbacks.InjectLeadsRepository(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<LeadsRepository> =
    inject<LeadsRepository>(qualifier, parameters = parameters)
