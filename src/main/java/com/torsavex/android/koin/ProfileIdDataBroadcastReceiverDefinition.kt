/*
 * Returns a new ProfileIdDataBroadcastReceiver with no arguments on each call; neither the scope
 * nor the parameters are used.
 */
package com.torsavex.android.koin

import com.torsavex.android.profiles.ProfileIdDataBroadcastReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileIdDataBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, ProfileIdDataBroadcastReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileIdDataBroadcastReceiver {
        return ProfileIdDataBroadcastReceiver()
    }
}
