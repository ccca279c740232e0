package com.torsavex.android.koin

import org.koin.core.module.Module

/** Dependency injection definition for misc classes
 *
 */
object MiscModuleDefinition : Function1<Module, Unit> {
    override fun invoke(app: Module) {
        // factory: each get creates a separate VehicleSearchSaveHelper.
        app.factory { VehicleSearchSaveHelperDefinition.invoke(this, it) }
    }
}
