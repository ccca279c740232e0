/*
 * Creates a new VehicleSearchSaveHelper with no dependencies, and MiscModuleDefinition registers
 * it as a factory, so every lookup gets its own instance.
 */
package com.torsavex.android.koin

import com.torsavex.android.util.VehicleSearchSaveHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
* Search save helper definition
* */
object VehicleSearchSaveHelperDefinition : (Scope, ParametersHolder) -> VehicleSearchSaveHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): VehicleSearchSaveHelper {
        return VehicleSearchSaveHelper()
    }
}
