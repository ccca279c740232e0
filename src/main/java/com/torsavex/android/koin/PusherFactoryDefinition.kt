/*
 * Creates the PusherFactory from the EnvironmentManager in the Koin scope, and
 * PusherModuleDefinition registers it as a single, so one factory is shared.
 */
package com.torsavex.android.koin

import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.pusher.PusherFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependency injection definition for PusherFactory
 */
object PusherFactoryDefinition : (Scope, ParametersHolder) -> PusherFactory {
    override fun invoke(scope: Scope, params: ParametersHolder): PusherFactory {
        return PusherFactory(scope.get<EnvironmentManager>())
    }
}
