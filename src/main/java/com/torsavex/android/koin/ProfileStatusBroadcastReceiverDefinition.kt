package com.torsavex.android.koin

import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object ProfileStatusBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, ProfileStatusBroadcastReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileStatusBroadcastReceiver {
        // This receiver needs no dependencies, and both invoke arguments are ignored.
        return ProfileStatusBroadcastReceiver()
    }
}
