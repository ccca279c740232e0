package com.torsavex.android.koin

import com.torsavex.android.profiles.ProfileIdDataBroadcastReceiver
import h.b.b.i.b_2 as Scope
import h.b.b.f.a_2 as ParametersHolder

object ProfileIdDataBroadcastReceiverDefinition : Function2<Scope, ParametersHolder, ProfileIdDataBroadcastReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileIdDataBroadcastReceiver {
        // The constructor takes no arguments, so the scope and parameters holder go unused.
        return ProfileIdDataBroadcastReceiver()
    }
}
