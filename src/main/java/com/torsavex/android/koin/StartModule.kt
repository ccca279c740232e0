/*
 * Registers what the app needs at start: system services, SDK singletons, analytics, notification
 * state, authentication and user data, feature flags and startup items. Nearly all are singles
 * created on first request, while StartupViewModel and OnboardingViewModel are screen-scoped.
 * Several implementations are bound to extra interfaces with binds, so every listed type resolves
 * to the same object and shares its state. The mutable startup task list must be filled before
 * StartupViewModel is created.
 */
package com.torsavex.android.koin

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import auth.AuthTokenProvider
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.iterable.iterableapi.IterableApi
import com.qualtrics.digital.Qualtrics
import com.torsavex.android.HomeScreenTitleRepository
import com.torsavex.android.HomeScreenTitleRepositoryImpl
import com.torsavex.android.analytics.CampaignParams
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.api.AnalyticsManager
import com.torsavex.android.analytics.api.ComscoreAnalyticsApi
import com.torsavex.android.analytics.api.CompositeAnalyticsApi
import com.torsavex.android.analytics.comscore.ComscoreInterfaceImpl
import com.torsavex.android.api.interceptors.TripIdMediator
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.auth.repository.AuthStateManagerImpl
import com.torsavex.android.eventbus.EventBus
import com.torsavex.android.network.NetworkMonitor
import com.torsavex.android.notifications.repository.NotificationsRepository
import com.torsavex.android.notifications.repository.NotificationsSource
import com.torsavex.android.notifications.repository.PushNotificationStateRepositoryImpl
import com.torsavex.android.notifications.repository.PushTokenStore
import com.torsavex.android.notifications.repository.SystemNotificationStateRepository
import com.torsavex.android.notifications.repository.SystemNotificationsStateLifecycleObserver
import com.torsavex.android.notifications.repository.UserNotificationPreferenceRespository
import com.torsavex.android.notifications.repository.UserNotificationPreferenceRepositoryImpl
import com.torsavex.android.split.SplitClientManagerImpl
import com.torsavex.android.split.SplitFeatureFlagManager
import com.torsavex.android.split.SplitRepository
import com.torsavex.android.startup.MobileAdsStartupItem
import com.torsavex.android.startup.StartupTask
import com.torsavex.android.startup.StartupViewModel
import com.torsavex.android.startup.SupportedVersionsStartupItem
import com.torsavex.android.supportedversions.api.SupportedVersionsApi
import com.torsavex.android.supportedversions.api.SupportedVersionsApiImpl
import com.torsavex.android.telemetry.FirebaseTelemetry
import com.torsavex.android.telemetry.Telemetry
import com.torsavex.android.ui.onboarding.OnboardingViewModel
import com.torsavex.android.user.api.TripIdApiImpl
import com.torsavex.android.user.api.UserApiFetcher
import com.torsavex.android.user.api.UserApiImpl
import com.torsavex.android.user.api.UserApiService
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.UserRepositoryImpl
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.HomeTitleResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import androidx.core.app.NotificationManagerCompat
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.binds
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
    // The list is copied with toTypedArray into the vararg when the view model is built. Tasks
    // appended afterwards never reach a StartupViewModel that already exists, and an empty list
    // yields a view model with no tasks.
    viewModel { StartupViewModel(*get<MutableList<StartupTask>>(named("startupJobList")).toTypedArray()) }
    viewModel { OnboardingViewModel() }
    single { EventBus() }
    single { androidContext().getSystemService(ConnectivityManager::class.java) }
    single { androidContext().getSystemService(NotificationManager::class.java) }
    single { NotificationManagerCompat.from(androidContext()) }
    single { NetworkMonitor() }
    single { PreloadedDependency(get()) }
    // The definition's result is cast to TripIdMediator, and any other type throws
    // ClassCastException on first resolution.
    single { TripIdMediatorDefinition()(this, it) as TripIdMediator }

    // The app-wide scope the repositories and flag managers collect in.
    single<CoroutineScope> { MainScope() }
    single { Gson() }
    single { CampaignParams() }
    // The SDKs' own process-wide instances are registered, so they can be injected instead of
    // being fetched statically.
    single { IterableApi.getInstance() }
    single { AppsFlyerLib.getInstance() }
    single { Qualtrics.instance() }
    // get<Context>() resolves the context that androidContext registered. The AppAuth service
    // opens its connections through AppAuthConnectionBuilder.
    single { AuthorizationService(get<Context>(), AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder()).build()) }
    single<Telemetry> { FirebaseTelemetry() }
    single<AnalyticsApi> { AnalyticsManager() }
    // A plain String single, so it must be requested with this same named qualifier to stay apart
    // from other String definitions.
    single(named("feedbackInterceptId")) { androidContext().getString(R.string.qualtrics_feedback_intercept_id) }
    single<AnalyticsListener> { CompositeAnalyticsApi(ComscoreAnalyticsApi(ComscoreInterfaceImpl())) }
    single<HomeScreenTitleRepository> {
        // The flag's default result is cast to HomeTitleResult, so the repository starts from the
        // default title. A result of another type throws ClassCastException.
        HomeScreenTitleRepositoryImpl((FeatureFlag.TITLE_HOME_HEADER.defaultResult as HomeTitleResult).title)
    }

    // One observer serves both NotificationsRepository and SystemNotificationStateRepository.
    single<NotificationsRepository> {
        SystemNotificationsStateLifecycleObserver(androidContext(), NotificationManagerCompat.from(androidContext()), get())
    } binds arrayOf(SystemNotificationStateRepository::class)
    // Push token storage and the user's notification preferences share this one instance.
    single<PushTokenStore> { UserNotificationPreferenceRepositoryImpl(get(), get()) } binds arrayOf(UserNotificationPreferenceRespository::class)
    single<NotificationsSource> { PushNotificationStateRepositoryImpl(get(), get(), get()) }

    // Resolves as itself, as AuthRepository and as AuthTokenProvider, so token readers and
    // auth-state writers see the same state.
    single { AuthStateManagerImpl(get(), get()) } binds arrayOf(AuthRepository::class, AuthTokenProvider::class)
    single<UserApiFetcher> { TripIdApiImpl(get()) }
    single<UserApiService> { UserApiImpl(get()) }
    // Registered under its own class too, which moreModule's UserAuthenticator fetches through
    // get<UserRepositoryImpl>(), so both names reach this one repository.
    single { UserRepositoryImpl(get(), get(), get(), get(), get()) } binds arrayOf(UserRepository::class, UserDomainLoader::class)

    single { SplitClientManagerImpl(get(), get(), androidContext(), get()) } binds arrayOf(SplitRepository::class)
    // The same SplitFeatureFlagManager instance answers injections of FeatureFlagManager.
    single { SplitFeatureFlagManager(get(), get(), get(), get()) } binds arrayOf(FeatureFlagManager::class)
    single { MobileAdsStartupItem(androidContext()) }
    single<SupportedVersionsApi> { SupportedVersionsApiImpl(get()) }
    // The fixed app version string and the device's SDK level, converted to text, go to the
    // supported-versions check along with its API.
    single { SupportedVersionsStartupItem("9.39.2", Build.VERSION.SDK_INT.toString(), get()) }
}
