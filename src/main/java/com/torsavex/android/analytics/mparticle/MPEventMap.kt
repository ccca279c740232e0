/*
 * Builds a string-to-string event map for mParticle, filled entirely in the constructor from
 * Koin-provided repositories and deep-link parameters. Fixed defaults go in first, and most
 * optional values are added only when non-empty, so missing data leaves a key out rather than
 * storing an empty string. launchType starts as organic and later steps overwrite it: a push
 * notification id sets push, and any non-empty campaign or affiliate parameter then sets deeplink,
 * so deeplink wins when both apply. The page name is split into channel and key, and
 * caller-supplied extra params are put last so they replace any computed value.
 */
package com.torsavex.android.analytics.mparticle

import android.content.SharedPreferences
import com.torsavex.android.ad.dfp.DFPTargeting
import com.torsavex.android.analytics.AdvertiserId
import com.torsavex.android.analytics.DeepLinkParams
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.mparticle.repository.MParticleRepository
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.location.repository.SearchLocationRepository
import com.torsavex.android.notifications.repository.PushNotificationStateRepository
import com.torsavex.android.user.repository.UserRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Wrapper for a mParticle-compliant HashMap holding string values only.
 */
class MPEventMap(pageName: String, extraParams: Map<String, String>? = null) : HashMap<String, String>(),
    KoinComponent {
    companion object {
        // mParticle Event map keys
        const val ADOBE_ID_KEY = "adobeId"
    }

    /**
     * Resolved lazily through Koin on first access, which is the utm_campaign read in init.
     */
    private val deepLinkParams: DeepLinkParams by inject()
    private val sp: SharedPreferences by inject()

    init {
        put("appVersion", "9.0.0.5388")
        put("deviceType", "mobile")
        put("platform","android-app")
        put("launchType", "organic") // default

        // Each repository is looked up in Koin while the map is being constructed, so every new
        // map reflects the user, location and deep-link state current at that moment.
        val adobeId = getKoin().get<MParticleRepository>().getAdobeId()
        if (!adobeId.isNullOrEmpty()) {
            put(ADOBE_ID_KEY, adobeId)
        }

        val advertisingId = getKoin().get<AdvertiserId>().value
        if (!advertisingId.isNullOrEmpty()) {
            put("advertiserId", advertisingId)
        }

        // Both coordinates must be known, and the pair is joined with a slash: 40.7 and -74.0 give
        // "40.7/-74.0".
        val latitude = getKoin().get<LocationRepository>().getMostRecentLatitude()?.toString()
        val longitude = getKoin().get<LocationRepository>().getMostRecentLongitude()?.toString()
        if(latitude != null && longitude != null){
            put("latLong", "$latitude/$longitude" )
        }

        val iterableParams = EventStreamEvent.getIterableIdFromNotification()
        if (!iterableParams.isNullOrEmpty()) {
            put("notificationDetail", EventStreamEvent.getIterableIdFromNotification().toString())
            // Push replaces the organic default, and the deep-link parameters checked below can
            // replace it again.
            put("launchType", "push") // override
        }

        // profileLoginType is written in both branches, so every map carries that key.
        val profileId = getKoin().get<UserRepository>().getProfileId()
        if (!profileId.isNullOrEmpty()) {
            put("profileUserId", profileId)
            put("profileLoginType", "logged-in")
        } else {
            remove("profileUserId")
            put("profileLoginType", "not-logged-in")
        }

        val tripId = getKoin().get<UserRepository>().getTripId()
        if (!tripId.isNullOrEmpty()) {

            put("tripId",tripId)
        }

        // Each of the six campaign and affiliate parameters independently forces launchType to
        // deeplink, so a single non-empty one is enough.
        val utmCampaignParam = deepLinkParams.utm_campaign
        if (!utmCampaignParam.isNullOrEmpty()) {
            put("utmCampaign", deepLinkParams.utm_campaign.toString())
            put("launchType", "deeplink") // override
        }

        val affiCodeParam = deepLinkParams.aff
        if (!affiCodeParam.isNullOrEmpty()) {
            put("affCode", deepLinkParams.aff.toString())
            put("launchType", "deeplink") // override
        }

        val utmContentParam = deepLinkParams.utm_content
        if (!utmContentParam.isNullOrEmpty()) {
            put("utmContent", deepLinkParams.utm_content.toString())
            put("launchType", "deeplink") // override
        }

        val utmMediumParam = deepLinkParams.utm_medium
        if (!utmMediumParam.isNullOrEmpty()) {
            put("utmMedium", deepLinkParams.utm_medium.toString())
            put("launchType", "deeplink") // override
        }

        val utmSourceParam = deepLinkParams.utm_source
        if (!utmSourceParam.isNullOrEmpty()) {
            put("utmSource", deepLinkParams.utm_source.toString())
            put("launchType", "deeplink") // override
        }

        val utmTermParam = deepLinkParams.utm_term
        if (!utmTermParam.isNullOrEmpty()) {
            put("utmTerm", deepLinkParams.utm_term.toString())
            put("launchType", "deeplink") // override
        }

        //Location
        val zip = getKoin().get<SearchLocationRepository>().cachedZip()
        if (!zip.isNullOrEmpty()){
            put("zip",zip)
        }

        // Any value other than true, including a null LiveData value, is reported as disabled.
        if (getKoin().get<PushNotificationStateRepository>().pushNotificationsAreEnabled.value == true) {
            put("pushNotification", "enabled")
        } else {
            put("pushNotification", "disabled")
        }

        val marketingClickSource = getKoin().get<DeepLinkParams>().marketing_click_source
        if (!marketingClickSource.isNullOrEmpty()){
            put("marketingReferralSource", marketingClickSource)
        }

        val marketingClickId = getKoin().get<DeepLinkParams>().marketing_click_id
        if (!marketingClickId.isNullOrEmpty()){
            put("marketingClickId", marketingClickId)
        }

        // Only the first slash splits the name: "cars/detail/x" gives pageChannel "cars" and
        // pageKey "detail/x" and keeps pageName whole. Without a slash, pageKey equals pageName
        // and pageChannel is left out.
        val delimiter = pageName.indexOf('/')
        if (delimiter != -1) {
            val pageChannel = pageName.substring(0, delimiter)
            val pageKey = pageName.substring(delimiter + 1, pageName.length)
            put("pageChannel", pageChannel)
            put("pageKey", pageKey)
            put("pageName", pageName)
        } else {
            put("pageName", pageName)
            put("pageKey", pageName)
        }

        // The ad category is read once at construction, so the map keeps the value that was
        // current then.
        put("vehicleAdCategory", DFPTargeting.adCategory)

        // override defaults
        extraParams?.let { params -> putAll(params) }
    }
}
