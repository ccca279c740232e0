package com.torsavex.android.koin

import com.torsavex.android.notifications.domain.IterableServiceInterface
import com.torsavex.android.notifications.domain.IterableServiceInterfaceImpl
import com.torsavex.android.ui.settings.AppSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import push.PushNotificationHandler

/**
 * The settings screen's view model from its definition, and the push handler of CarsMessagingService
 * over the Iterable SDK's handlers.
 */
val settingsModule = module {
    viewModel { AppSettingsViewModelDefinition().invoke(this, it) as AppSettingsViewModel }
    single<IterableServiceInterface> { IterableServiceInterfaceImpl() }
    single { PushNotificationHandler(get(), get()) }
}
