/*
 * Builds a VehicleSearchViewModel for Koin from the VehicleSearchApi resolved in the given scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.srp.viewmodel.VehicleSearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleSearchViewModelFactory : (Scope, ParametersHolder) -> VehicleSearchViewModel {

	override fun invoke(scope: Scope, parameterList: ParametersHolder): VehicleSearchViewModel {
		// Each call returns a new instance, and SRPViewModelFactory resolves the same API type.
		return VehicleSearchViewModel(
			scope.get<VehicleSearchApi>()
		)
	}
}
