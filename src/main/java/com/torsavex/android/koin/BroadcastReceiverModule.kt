package com.torsavex.android.koin

import com.torsavex.android.location.LocationZIPCodeUpdateBroadcastReceiver
import com.torsavex.android.profiles.FavoriteCountChangedBroadcastReceiver
import com.torsavex.android.profiles.ProfileIdDataBroadcastReceiver
import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver
import org.koin.core.module.Module

/**
 * Registers the four broadcast receivers. Their definitions call no-argument constructors and
 * never touch the scope, so no receiver depends on another entry.
 */
object BroadcastReceiverModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.apply {
            // Every receiver entry is a factory, just like the API entries. A receiver added here also needs its own *Definition object in this
            // package.
            factory<ProfileIdDataBroadcastReceiver>(definition = ProfileIdDataBroadcastReceiverDefinition)
            factory<FavoriteCountChangedBroadcastReceiver>(definition = FavoriteCountChangedBroadcastReceiverDefinition)
            factory<ProfileStatusBroadcastReceiver>(definition = ProfileStatusBroadcastReceiverDefinition)
            factory<LocationZIPCodeUpdateBroadcastReceiver>(definition = LocationZipCodeUpdateBroadcastReceiverDefinition)
        }
    }
}
