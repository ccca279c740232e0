package com.torsavex.android.koin

import android.telephony.TelephonyManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.telranix.android.TelraNixCollector
import com.torsavex.android.koin.interfaces.AppsFlyerInterface
import com.torsavex.android.ui.leads.AndroidDeviceInsights
import com.torsavex.android.ui.leads.DeviceInsights
import com.torsavex.android.util.AppLifecycleObserver
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the built screens and services inject and no other module defines: the carrier lookup of
 * DeviceUtils, the app's background state for the lead form, the device data a server form asks
 * for, and the AppsFlyer uninstall token of the G2 messaging service.
 */
val startKoinModule = module {
    single { androidContext().getSystemService(TelephonyManager::class.java) }
    // Watches the whole process, so it goes to the background only when every activity has stopped.
    single { AppLifecycleObserver().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) } }
    single<DeviceInsights> { AndroidDeviceInsights(TelraNixCollector(androidContext())) }
    single<AppsFlyerInterface> { AppsFlyerInterfaceDefinition(this, it) }
}
