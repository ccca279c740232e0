/*
 * Exercises MParticleEventAttributeProviderImpl under Robolectric with a plain Application, so the
 * app's own start does not run and the Koin graph holds only fixed fakes. koin() stores an
 * advertiser id in shared preferences and binds fakes for the mParticle, location, user, search
 * location and push state repositories, plus an AdvertiserId and a DeepLinkParams. Each test then
 * calls eventAttributes and checks the map it returns. stop() clears the static notification id
 * and stops Koin, so state set by one test does not reach the next.
 */
package com.torsavex.android.analytics.mparticle.domain

import android.app.Application
import com.mparticle.MPEvent
import com.torsavex.android.analytics.AdvertiserId
import com.torsavex.android.analytics.DeepLinkParams
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.mparticle.repository.MParticleRepository
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.notifications.repository.PushNotificationStateRepository
import com.torsavex.android.user.model.User
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The attributes every mParticle event carries (MPEventMap), as AnalyticsTrackingRepositoryImpl asks for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MParticleEventAttributeProviderTest {
    /**
     * A single instance that Koin also hands out, so a test can set utm_source on it after the
     * graph is built.
     */
    private val deepLink = DeepLinkParams()

    @Before
    fun koin() {
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = app.getSharedPreferences("attributes", 0)
        // commit() writes synchronously, so the id is stored before AdvertiserId is built and
        // reads it.
        prefs.edit().putString("google.advertiser.id", "ad-9").commit()
        startKoin {
            modules(module {
                single<MParticleRepository> {
                    object : MParticleRepository {
                        override fun logEvent(event: MPEvent) {}
                        override fun logScreen(event: MPEvent) {}
                        override fun setPushNotificationState(enabled: Boolean) {}
                        override fun isApptentiveActive() = false
                        /**
                         * The value the adobeId attribute is expected to carry.
                         */
                        override val adobeId = "adobe-1"
                    }
                }
                // A cancelled scope: the advertising id lookup doesn't run; the stored id is read.
                single { AdvertiserId(prefs, app, CoroutineScope(Job().apply { cancel() }), Dispatchers.Unconfined) }
                single<LocationRepository> {
                    object : LocationRepository {
                        /**
                         * Members that throw when read: the tests pass only if eventAttributes
                         * never touches them.
                         */
                        override val locationReadiness get() = error("unused")
                        override val locationSource get() = error("unused")
                        override fun setLocationSource(source: com.torsavex.android.location.model.LocationSource) {}
                        /**
                         * Together these give latLong as 41.88/-87.63.
                         */
                        override val mostRecentLatitude = 41.88
                        override val mostRecentLongitude = -87.63
                        override val zipCodeFromLocation get() = error("unused")
                        override val locationUiAction get() = error("unused")
                    }
                }
                single<UserRepository> {
                    object : UserRepository {
                        /**
                         * An empty email with tripId trip-7; the first test expects not-logged-in,
                         * no profileUserId and tripId trip-7 from this user.
                         */
                        override val userFlow = MutableStateFlow(User(email = "", tripId = "trip-7", emailVerified = false))
                        override val name = "user"
                        override suspend fun initialize() {}
                        override fun reset() {}
                        override suspend fun refreshUser() = Result.success(userFlow.value)
                        override suspend fun saveUserUpdate(updateInfo: app.graphql.input.UserInfoInput) = refreshUser()
                    }
                }
                single<SearchLocationRepository> {
                    object : SearchLocationRepository {
                        override val searchArea get() = error("unused")
                        override val distanceRefinement get() = error("unused")
                        override fun setRadius(radius: Int) {}
                        override suspend fun getSearchCoordinates(zip: String) = error("unused")
                        override fun hasCoordinates() = true
                        /**
                         * Source of the zip attribute, 60601.
                         */
                        override fun cachedZip() = "60601"
                    }
                }
                single<PushNotificationStateRepository> {
                    object : PushNotificationStateRepository {
                        /**
                         * false comes out as pushNotification disabled.
                         */
                        override val pushNotificationsAreEnabled = MutableStateFlow(false)
                    }
                }
                single { deepLink }
            })
        }
    }

    @After
    fun stop() {
        // The notification id is static, so without clearing it the second test's campaign-3 would
        // carry into later tests.
        EventStreamEvent.iterableIdFromNotification = null
        stopKoin()
    }

    @Test
    fun organicPageViewCarriesTheAppStateAndSplitsThePageName() {
        // A page name with slashes: here research becomes pageChannel and the rest, home/reviews,
        // becomes pageKey.
        val attributes = MParticleEventAttributeProviderImpl().eventAttributes("research/home/reviews")

        assertEquals("organic", attributes["launchType"])
        assertEquals("research", attributes["pageChannel"])
        assertEquals("home/reviews", attributes["pageKey"])
        assertEquals("adobe-1", attributes["adobeId"])
        assertEquals("ad-9", attributes["advertiserId"])
        assertEquals("41.88/-87.63", attributes["latLong"])
        assertEquals("not-logged-in", attributes["profileLoginType"])
        assertFalse(attributes.containsKey("profileUserId"))
        assertEquals("trip-7", attributes["tripId"])
        assertEquals("60601", attributes["zip"])
        assertEquals("disabled", attributes["pushNotification"])
    }

    @Test
    fun aDeepLinkOutranksAPushAndTheCallersValuesOutrankBoth() {
        // A notification id and a utm_source are both set, and launchType comes out deeplink, so
        // the deep link wins.
        EventStreamEvent.iterableIdFromNotification = "campaign-3"
        deepLink.utm_source = "newsletter"

        // home has no slash, so pageKey is the whole name and pageChannel is left out; the
        // caller's pageName is kept in the result.
        val attributes = MParticleEventAttributeProviderImpl().eventAttributes("home", mapOf("pageName" to "home-hero"))

        assertEquals("deeplink", attributes["launchType"])
        assertEquals("campaign-3", attributes["notificationDetail"])
        assertEquals("newsletter", attributes["utmSource"])
        assertEquals("home", attributes["pageKey"])
        assertEquals("home-hero", attributes["pageName"])
        assertFalse(attributes.containsKey("pageChannel"))
    }
}
