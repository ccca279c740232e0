/*
 * Binds the app start-up services as Koin singletons, each built by its matching definition
 * object, with the mParticle, Apptentive and AppsFlyer ones exposed through their interfaces.
 */
package com.torsavex.android.koin

import com.torsavex.android.koin.interfaces.AppsFlyerInterface
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.koin.interfaces.MParticleInterface
import org.koin.core.module.Module

/**
 * High level module for general dependencies
 */
object MainAppStartUpModuleDefinition : (Module) -> Unit {
    override fun invoke(appStartUp: Module) {
        with(appStartUp) {
            single { AdvertiserIdDefinition.invoke(this,it) }
            // The type argument sets the lookup key, so callers must ask for MParticleInterface,
            // not the Impl class.
            single<MParticleInterface> { MParticleInterfaceDefinition.invoke(this,it) }
            single<ApptentiveInterface> { ApptentiveInterfaceDefinition.invoke(this,it) }
            single<AppsFlyerInterface> { AppsFlyerInterfaceDefinition.invoke(this,it) }
            single { FirebaseRemoteConfigDefinition.invoke(this,it) }
        }
    }
}
