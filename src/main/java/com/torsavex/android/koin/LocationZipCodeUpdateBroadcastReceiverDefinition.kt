/*
 * Returns a new LocationZIPCodeUpdateBroadcastReceiver with no arguments on each call, ignoring
 * both the scope and the parameters, which suits its factory entry.
 */
package com.torsavex.android.koin

import com.torsavex.android.location.LocationZIPCodeUpdateBroadcastReceiver
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LocationZipCodeUpdateBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, LocationZIPCodeUpdateBroadcastReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LocationZIPCodeUpdateBroadcastReceiver {
        return LocationZIPCodeUpdateBroadcastReceiver()
    }
}
