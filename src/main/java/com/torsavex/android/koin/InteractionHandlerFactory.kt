/*
 * Builds an InteractionHandlerImpl for Koin from the Navigator, analytics, DNI handler and vehicle
 * details dependencies that the given scope resolves.
 */
package com.torsavex.android.koin

import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.model.interaction.InteractionHandlerImpl
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InteractionHandlerFactory() : Function2<Scope, ParametersHolder, InteractionHandlerImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): InteractionHandlerImpl {
    // Arguments follow constructor order, and each get must find its type in p1 or it throws.
    return InteractionHandlerImpl(p1.get<Navigator>(), p1.get<AnalyticsApi>(), p1.get<DniHandler>(), p1.get<VehicleDetailsApi>())
  }
}
