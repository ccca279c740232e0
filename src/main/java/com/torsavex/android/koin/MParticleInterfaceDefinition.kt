/*
 * Creates the MParticleInterfaceImpl, starts it with the MParticleOptions from Koin, then enables
 * or disables push notifications to match the stored notification preference.
 */
package com.torsavex.android.koin

import com.torsavex.android.koin.interfaces.MParticleInterfaceImpl
import com.torsavex.android.utils.getIterableNotificationPref
import com.mparticle.MParticleOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin DI definition for MParticleInterfaceImpl
 */
object MParticleInterfaceDefinition : (Scope, ParametersHolder) -> MParticleInterfaceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): MParticleInterfaceImpl {
        return MParticleInterfaceImpl().apply {
            // The options come from MParticleModuleDefinition's single, so that module must be
            // loaded or this lookup fails.
            start(scope.get<MParticleOptions>())
            val appContext = scope.androidContext()
            if (appContext.getIterableNotificationPref()) {
                enablePushNotifications()
            } else {
                disablePushNotifications()
            }
        }
    }
}
