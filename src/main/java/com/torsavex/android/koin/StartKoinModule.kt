package com.torsavex.android.koin

import android.telephony.TelephonyManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.torsavex.android.koin.interfaces.AppsFlyerInterface
import com.torsavex.android.util.AppLifecycleObserver
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the built screens and services inject and no other module defines: the carrier lookup of
 * DeviceUtils, the app's background state for the lead form and the AppsFlyer uninstall token of
 * the G2 messaging service (a server form's device data comes from leadsModule's collector).
 */
val startKoinModule = module {
    single { androidContext().getSystemService(TelephonyManager::class.java) }
    // Watches the whole process, so it goes to the background only when every activity has stopped.
    single { AppLifecycleObserver().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) } }
    single<AppsFlyerInterface> { AppsFlyerInterfaceDefinition(this, it) }
}
