/*
 * Creates an ApptentiveImpl and registers it with the Application from the Koin scope before
 * returning it, so callers only ever receive a registered instance, bound as a single
 * ApptentiveInterface.
 */
package com.torsavex.android.koin

import android.app.Application
import com.torsavex.android.koin.interfaces.ApptentiveImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ApptentiveImpl
 */
object ApptentiveInterfaceDefinition : (Scope, ParametersHolder) -> ApptentiveImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ApptentiveImpl {
        return ApptentiveImpl().apply {
            register(scope.get<Application>(), "APPTENTIVE_APP_KEY_PLACEHOLDER", "APPTENTIVE_SIGNATURE_PLACEHOLDER")
        }
    }
}
