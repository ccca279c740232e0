/*
 * Implements the common-data contract with computed getters that read the injected repositories,
 * deep-link parameters, advertiser ID and DeviceUtils on each access, with no caching. Most
 * nullable sources pass through orEmpty, so consumers get "" instead of null. Trip ID and
 * coordinates keep null. Platform ID and app version are fixed literals. EventStreamEvent copies
 * these values once when an event is constructed, so a change here reaches only events built
 * afterwards.
 */
package com.torsavex.android.analytics.eventstream

import com.torsavex.android.analytics.AdvertiserId
import com.torsavex.android.analytics.DeepLinkParams
import com.torsavex.android.analytics.mparticle.repository.MParticleRepository
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.DeviceUtils

class EventStreamCommonDataProviderImpl(
    private val mParticleRepository: MParticleRepository,
    private val advertiserId: AdvertiserId,
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val searchLocationRepository: SearchLocationRepository,
    private val deepLinkParams: DeepLinkParams,
) : EventStreamCommonDataProvider {

    /**
     * Each read asks the repository again; a null adobeId becomes "".
     */
    override val adobeId: String
        get() = mParticleRepository.adobeId.orEmpty()
    override val profileId: String
        get() = userRepository.profileId.orEmpty()

    override val tripId: String?
        get() = userRepository.tripId

    override val platformId: String
        get() = "cars_android_app"

    override val cachedZipCode: String
        get() = searchLocationRepository.cachedZip().orEmpty()

    override val utm_campaign: String
        get() = deepLinkParams.utm_campaign.orEmpty()
    override val utm_source: String
        get() = deepLinkParams.utm_source.orEmpty()
    override val utm_medium: String
        get() = deepLinkParams.utm_medium.orEmpty()
    override val utm_term: String
        get() = deepLinkParams.utm_term.orEmpty()
    override val utm_content: String
        get() = deepLinkParams.utm_content.orEmpty()

    override val marketing_click_source: String
        get() = deepLinkParams.marketing_click_source.orEmpty()
    override val marketing_click_id: String
        get() = deepLinkParams.marketing_click_id.orEmpty()

    /**
     * Same literal the identity header interceptor sends, so a version change has to be made in
     * both places.
     */
    override val appVersion: String
        get() = "9.27.0"
    override val mobileDeviceId: String
        get() = advertiserId.value.orEmpty()
    override val mobileDeviceCarrierName: String
        get() = DeviceUtils.carrierName.orEmpty()
    /**
     * Returned without orEmpty, so deviceMakeAndModel must already be a non-null String.
     */
    override val mobileDeviceMakeAndModel: String
        get() = DeviceUtils.deviceMakeAndModel
    override val mobileDeviceLocalIpAddress: String
        get() = DeviceUtils.localIpAddress.orEmpty()
    override val mobileDeviceConnectionType: String
        get() = DeviceUtils.connectionType.orEmpty()
    /**
     * Builds the OS label by prefixing the version with "android " and a space.
     */
    override val mobileDeviceOS: String
        get() = "android " + DeviceUtils.androidVersion
    /**
     * Converted with a safe call, so a missing coordinate stays null rather than becoming "".
     */
    override val mostRecentLatitute: String?
        get() = locationRepository.mostRecentLatitude?.toString()
    override val mostRecentLongitude: String?
        get() = locationRepository.mostRecentLongitude?.toString()
}
