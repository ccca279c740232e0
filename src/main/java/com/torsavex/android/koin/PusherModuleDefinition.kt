/*
 * Registers one shared PusherFactory, built on first lookup by PusherFactoryDefinition.
 */
package com.torsavex.android.koin

import org.koin.core.module.Module

/**
 * Dependency injection module for Pusher
 */
object PusherModuleDefinition : Function1<Module, Unit> {
    override fun invoke(app: Module) {
        app.single { PusherFactoryDefinition.invoke(this,it) }
    }
}
