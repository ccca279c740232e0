package com.torsavex.android.koin

import org.koin.core.module.Module

/**
 * Dependency injection module definition for MParticle
 */
object MParticleModuleDefinition : (Module) -> Unit {
    override fun invoke(app: Module) {
        // single: options are built once and shared, including with MParticleInterfaceDefinition.
        app.single { MParticleOptionsDefinition.invoke(this, it) }
    }
}
