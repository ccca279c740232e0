/*
 * Registers the analytics objects in Koin as singletons, so each is built once, on first request,
 * and then shared. Most constructor arguments are bare get() calls that Koin resolves by type from
 * other modules. The IO dispatcher is passed in directly to the mParticle repository, AdvertiserId
 * and the tracking repository for their background work.
 */
package com.torsavex.android.koin

import com.torsavex.android.analytics.AdvertiserId
import com.torsavex.android.analytics.DeepLinkParams
import com.torsavex.android.analytics.eventstream.EventStreamCommonDataProvider
import com.torsavex.android.analytics.eventstream.EventStreamCommonDataProviderImpl
import com.torsavex.android.analytics.mparticle.domain.MParticleEventAttributeProvider
import com.torsavex.android.analytics.mparticle.domain.MParticleEventAttributeProviderImpl
import com.torsavex.android.analytics.mparticle.repository.MParticleRepository
import com.torsavex.android.analytics.mparticle.repository.MParticleRepositoryImpl
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepositoryImpl
import com.torsavex.android.analytics.repository.EventStreamApi
import com.torsavex.android.analytics.repository.EventStreamApiImpl
import com.torsavex.android.notifications.repository.NotificationsSource
import com.torsavex.android.notifications.repository.PushNotificationStateRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The app's mParticle analytics: the tracking repository the screens inject, the mParticle repository
 * it logs through (it starts mParticle with the hosts of the settings, see hostsFromSettings), the attributes each
 * event carries (MPEventMap) and the event stream's common data.
 */
val analyticsMParticleModule = module {
    single<MParticleRepository> { MParticleRepositoryImpl(androidApplication(), get(), get(), get(), Dispatchers.IO) }
    single { AdvertiserId(get(), androidApplication(), get(), Dispatchers.IO) }
    single { DeepLinkParams() }
    // Returns the singleton already registered as NotificationsSource, cast. If that object does
    // not implement PushNotificationStateRepository, the first resolution throws
    // ClassCastException.
    single<PushNotificationStateRepository> { get<NotificationsSource>() as PushNotificationStateRepository }
    single<MParticleEventAttributeProvider> { MParticleEventAttributeProviderImpl() }
    single<EventStreamCommonDataProvider> { EventStreamCommonDataProviderImpl(get(), get(), get(), get(), get(), get()) }
    // Builds a new OkHttpClient here instead of resolving one from the graph, so this API does not
    // share the client or the interceptors set up in apolloModule.
    single<EventStreamApi> { EventStreamApiImpl(OkHttpClient(), get(), get()) }
    single<AnalyticsTrackingRepository> { AnalyticsTrackingRepositoryImpl(get(), get(), get(), get(), get(), Dispatchers.IO) }
}
