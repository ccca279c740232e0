/*
 * Returns a new FavoriteCountChangedBroadcastReceiver with no arguments on each call, ignoring
 * both the scope and the parameters, which suits its factory entry.
 */
package com.torsavex.android.koin

import com.torsavex.android.profiles.FavoriteCountChangedBroadcastReceiver
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FavoriteCountChangedBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, FavoriteCountChangedBroadcastReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FavoriteCountChangedBroadcastReceiver {
        return FavoriteCountChangedBroadcastReceiver()
    }
}
