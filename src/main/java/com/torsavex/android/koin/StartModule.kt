package com.torsavex.android.koin

import android.net.ConnectivityManager
import android.os.Build
import com.torsavex.android.api.interceptors.TripIdMediator
import com.torsavex.android.eventbus.EventBus
import com.torsavex.android.network.NetworkMonitor
import com.torsavex.android.startup.StartupTask
import com.torsavex.android.startup.StartupViewModel
import com.torsavex.android.ui.onboarding.OnboardingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import preload.PreloadedDependency

/**
 * What MainApplication and MainActivity ask for while the app starts.
 */
val startModule = module {
    // True under Robolectric, whose Build.FINGERPRINT is "robolectric".
    single(named("isTest")) { Build.FINGERPRINT == "robolectric" }
    // MainApplication appends its startup tasks; StartupViewModel runs them.
    single(named("startupJobList")) { mutableListOf<StartupTask>() }
    viewModel { StartupViewModel(*get<MutableList<StartupTask>>(named("startupJobList")).toTypedArray()) }
    viewModel { OnboardingViewModel() }
    single { EventBus() }
    single { androidContext().getSystemService(ConnectivityManager::class.java) }
    single { NetworkMonitor() }
    single { PreloadedDependency(get()) }
    single { TripIdMediatorDefinition()(this, it) as TripIdMediator }
}
