/*
 * Returns a new ProfileStatusBroadcastReceiver with no arguments on each call; neither the scope
 * nor the parameters are used.
 */
package com.torsavex.android.koin

import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ProfileStatusBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, ProfileStatusBroadcastReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileStatusBroadcastReceiver {
        return ProfileStatusBroadcastReceiver()
    }
}
