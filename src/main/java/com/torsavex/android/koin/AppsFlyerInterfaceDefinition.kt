/*
 * Creates an AppsFlyerInterfaceImpl from the Application held by the Koin scope, and
 * MainAppStartUpModuleDefinition binds the result as a single AppsFlyerInterface.
 */
package com.torsavex.android.koin

import com.torsavex.android.koin.interfaces.AppsFlyerInterfaceImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DI definition for AppsFlyerInterfaceImpl
 */
object AppsFlyerInterfaceDefinition : (Scope, ParametersHolder) -> AppsFlyerInterfaceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AppsFlyerInterfaceImpl {
        return AppsFlyerInterfaceImpl(scope.androidApplication())
    }
}
