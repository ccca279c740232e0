package com.torsavex.android.koin

import com.torsavex.android.location.LocationZIPCodeUpdateBroadcastReceiver
import com.torsavex.android.profiles.FavoriteCountChangedBroadcastReceiver
import com.torsavex.android.profiles.ProfileIdDataBroadcastReceiver
import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver
import h.b.b.b.c_2 as BeanDefinition
import h.b.b.b.e_2 as Kind
import h.b.b.b.f_2 as Options
import h.b.b.e.a_2 as Module

/**
 * Registers the four broadcast receivers. Their definitions call no-argument constructors and
 * never touch the scope, so no receiver depends on another entry.
 */
object BroadcastReceiverModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.apply {
            // Every receiver entry uses Kind.Factory and Options(false, false), just like the API
            // entries. A receiver added here also needs its own *Definition object in this
            // package.
            val profileIdData = BeanDefinition<ProfileIdDataBroadcastReceiver>(null, null, ProfileIdDataBroadcastReceiver::class)
            profileIdData.a(ProfileIdDataBroadcastReceiverDefinition)
            profileIdData.a(Kind.Factory)
            a(profileIdData, Options(false, false))
            val favoriteCountChanged = BeanDefinition<FavoriteCountChangedBroadcastReceiver>(null, null, FavoriteCountChangedBroadcastReceiver::class)
            favoriteCountChanged.a(FavoriteCountChangedBroadcastReceiverDefinition)
            favoriteCountChanged.a(Kind.Factory)
            a(favoriteCountChanged, Options(false, false))
            val profileStatus = BeanDefinition<ProfileStatusBroadcastReceiver>(null, null, ProfileStatusBroadcastReceiver::class)
            profileStatus.a(ProfileStatusBroadcastReceiverDefinition)
            profileStatus.a(Kind.Factory)
            a(profileStatus, Options(false, false))
            val locationZipCodeUpdate = BeanDefinition<LocationZIPCodeUpdateBroadcastReceiver>(null, null, LocationZIPCodeUpdateBroadcastReceiver::class)
            locationZipCodeUpdate.a(LocationZipCodeUpdateBroadcastReceiverDefinition)
            locationZipCodeUpdate.a(Kind.Factory)
            a(locationZipCodeUpdate, Options(false, false))
        }
    }
}
