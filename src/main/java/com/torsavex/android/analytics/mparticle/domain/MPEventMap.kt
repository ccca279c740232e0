/*
 * Builds the attribute map attached to an analytics event from app-wide state: identifiers,
 * location, login state, deep link and marketing parameters, push state, page attributes and
 * caller-supplied entries. All of it happens in the init block, so each map is a snapshot taken
 * when it is created and does not update later. Entries are written in a fixed order and later
 * puts replace earlier ones, which decides which launch type wins and lets localParams override
 * any computed key.
 */
package com.torsavex.android.analytics.mparticle.domain

import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.AdvertiserId
import com.torsavex.android.analytics.DeepLinkParams
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.ADOBE_ID
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.ADVERTISER_ID
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.AFF_CODE
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.APP_VERSION
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.DEVICE_TYPE
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.LATLONG
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.LAUNCH_TYPE
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.MARKETING_CLICK_ID
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.MARKETING_REFERRAL_SOURCE
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.NOTIFICATION_DETAIL
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PAGE_CHANNEL
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PAGE_KEY
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PAGE_NAME
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PLATFORM
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PROFILE_LOGIN_TYPE
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PROFILE_USER_ID
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.PUSH_NOTIFICATION
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.TRIP_ID
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.UTM_CAMPAIGN
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.UTM_CONTENT
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.UTM_MEDIUM
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.UTM_SOURCE
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.UTM_TERM
import com.torsavex.android.analytics.mparticle.domain.MParticleAttributes.VEHICLE_AD_CATEGORY
import com.torsavex.android.analytics.mparticle.repository.MParticleRepository
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.notifications.repository.PushNotificationStateRepository
import com.torsavex.android.user.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Extending HashMap lets callers receive the filled map directly as a Map<String, String>.
 * KoinComponent gives init access to get() and inject(), so Koin must be running before any
 * instance is built.
 */
internal class MPEventMap(
    pageName: String,
    localParams: Map<String, String>? = null,
) : HashMap<String, String>(), KoinComponent {

    /**
     * Resolved lazily, on its first access inside init when the utm checks run.
     */
    private val deepLinkParams: DeepLinkParams by inject()

    /**
     * Values for LAUNCH_TYPE. Init starts with ORGANIC, switches to PUSH for a notification id and
     * to DEEP_LINK for any non-empty utm or affiliate value, so a deep link opened from a push is
     * reported as deeplink.
     */
    enum class LaunchType(val value: String) {
        ORGANIC("organic"),
        PUSH("push"),
        DEEP_LINK("deeplink")
    }

    /**
     * Values for PROFILE_LOGIN_TYPE, chosen by whether the user repository has a non-empty profile
     * id.
     */
    enum class ProfileLoginType(val value: String) {
        LOGGED_IN("logged-in"),
        NOT_LOGGED_IN("not-logged-in")
    }

    enum class PushNotificationState(val value: String) {
        ENABLED("enabled"),
        DISABLED("disabled")
    }

    companion object {
        private const val PLATFORM_TYPE_VALUE = "android-app"
        private const val DEVICE_TYPE_VALUE = "mobile"
    }

    init {
        // Written first so every event carries them; LAUNCH_TYPE here is only the default.
        val globalParamsMap = mapOf(
            APP_VERSION to "9.27.0",
            DEVICE_TYPE to DEVICE_TYPE_VALUE,
            PLATFORM to PLATFORM_TYPE_VALUE,
            LAUNCH_TYPE to LaunchType.ORGANIC.value
        )

        // add global attributes to every event
        putAll(globalParamsMap)

        // Optional identifiers are added only when non-null and non-empty, so an empty string
        // leaves the key absent.
        get<MParticleRepository>().adobeId?.takeIf {
            it.isNotEmpty()
        }?.let { adobeId ->
            put(ADOBE_ID, adobeId)
        }

        get<AdvertiserId>().value?.takeIf {
            it.isNotEmpty()
        }?.let { advertiserId ->
            put(ADVERTISER_ID, advertiserId)
        }

        val latitude = get<LocationRepository>().mostRecentLatitude?.toString()
        val longitude = get<LocationRepository>().mostRecentLongitude?.toString()
        // Both coordinates are required: latitude 42.5 and longitude -71.25 give "42.5/-71.25",
        // while a null in either writes no LATLONG.
        if ((latitude != null) && (longitude != null)) {
            put(LATLONG, "$latitude/$longitude")
        }

        // A non-empty notification id is stored as the detail and marks the launch as push.
        EventStreamEvent.iterableIdFromNotification?.let {
            if (it.isNotEmpty()) {
                put(NOTIFICATION_DETAIL, EventStreamEvent.iterableIdFromNotification.toString())
                put(LAUNCH_TYPE, LaunchType.PUSH.value)
            }
        }

        val profileId = get<UserRepository>().profileId
        // Null and empty ids both count as not logged in. PROFILE_LOGIN_TYPE is always written.
        if (!profileId.isNullOrEmpty()) {
            put(PROFILE_USER_ID, profileId)
            put(PROFILE_LOGIN_TYPE, ProfileLoginType.LOGGED_IN.value)
        } else {
            remove(PROFILE_USER_ID)
            put(PROFILE_LOGIN_TYPE, ProfileLoginType.NOT_LOGGED_IN.value)
        }

        get<UserRepository>().tripId?.let {
            if (it.isNotEmpty()) {
                put(TRIP_ID, it)
            }
        }

        // If any deeplink or Marketing parameters exist add them
        deepLinkParams.utm_campaign?.let {
            // Each non-empty utm or affiliate value also sets deeplink; these run after the push
            // check, so they override PUSH.
            if (it.isNotEmpty()) {
                put(UTM_CAMPAIGN, deepLinkParams.utm_campaign.toString())
                put(LAUNCH_TYPE, LaunchType.DEEP_LINK.value)
            }
        }

        deepLinkParams.aff?.let {
            if (it.isNotEmpty()) {
                put(AFF_CODE, deepLinkParams.aff.toString())
                put(LAUNCH_TYPE, LaunchType.DEEP_LINK.value)
            }
        }

        deepLinkParams.utm_content?.let {
            if (it.isNotEmpty()) {
                put(UTM_CONTENT, deepLinkParams.utm_content.toString())
                put(LAUNCH_TYPE, LaunchType.DEEP_LINK.value)
            }
        }

        deepLinkParams.utm_medium?.let {
            if (it.isNotEmpty()) {
                put(UTM_MEDIUM, deepLinkParams.utm_medium.toString())
                put(LAUNCH_TYPE, LaunchType.DEEP_LINK.value)
            }
        }

        deepLinkParams.utm_source?.let {
            if (it.isNotEmpty()) {
                put(UTM_SOURCE, deepLinkParams.utm_source.toString())
                put(LAUNCH_TYPE, LaunchType.DEEP_LINK.value)
            }
        }

        deepLinkParams.utm_term?.let {
            if (it.isNotEmpty()) {
                put(UTM_TERM, deepLinkParams.utm_term.toString())
                put(LAUNCH_TYPE, LaunchType.DEEP_LINK.value)
            }
        }

        // Get user zip
        get<SearchLocationRepository>().cachedZip().let {
            // Stored under a literal "zip" key rather than a MParticleAttributes constant.
            if (!it.isNullOrEmpty()) {
                put("zip", it)
            }
        }

        // Get Push disabled/enabled state
        if (get<PushNotificationStateRepository>().pushNotificationsAreEnabled.value) {
            // The key is always present, taken from the repository's current value.
            put(PUSH_NOTIFICATION, PushNotificationState.ENABLED.value)
        } else {
            put(PUSH_NOTIFICATION, PushNotificationState.DISABLED.value)
        }

        // If there is a Marketing referral source add that
        get<DeepLinkParams>().marketing_click_source?.let {
            // Unlike the utm values, marketing source and click id leave LAUNCH_TYPE unchanged.
            if (it.isNotEmpty()) {
                put(MARKETING_REFERRAL_SOURCE, it)
            }
        }

        // If there is a Marketing click id add that
        get<DeepLinkParams>().marketing_click_id?.let {
            if (it.isNotEmpty()) {
                put(MARKETING_CLICK_ID, it)
            }
        }

        // Splits at the first slash only: "search/results/list" gives channel "search" and key
        // "results/list", and "home/" gives key "".
        val slashIndex = pageName.indexOf('/', 0)
        if (slashIndex != -1) {
            val pageChannel = pageName.substring(0, slashIndex)
            val pageKey = pageName.substring(slashIndex + 1, pageName.length)
            put(PAGE_CHANNEL, pageChannel)
            put(PAGE_KEY, pageKey)
            put(PAGE_NAME, pageName)
        } else {
            // Without a slash no PAGE_CHANNEL is written, and key and name are both the full page
            // name.
            put(PAGE_NAME, pageName)
            put(PAGE_KEY, pageName)
        }

        put(VEHICLE_AD_CATEGORY, DFPTargeting.multiCategoryValue)
        // Applied last, so caller entries replace computed attributes with the same key; a null
        // map adds nothing.
        localParams?.let { putAll(it) }
    }
}
