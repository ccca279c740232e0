/*
 * Lists the shared context values that event-stream events read when they are built: identifiers,
 * zip code, deep-link attribution, device details and last known coordinates. Only tripId and the
 * two coordinates are nullable, so every other value must be supplied even when unknown.
 */
package com.torsavex.android.analytics.eventstream

interface EventStreamCommonDataProvider {
    val adobeId: String
    val profileId: String
    /**
     * The only nullable identifier, so readers must handle a missing trip.
     */
    val tripId: String?
    val platformId: String

    // Demographical data
    val cachedZipCode: String

    // UTM parameters
    val utm_campaign: String
    val utm_source: String
    val utm_medium: String
    val utm_term: String
    val utm_content: String

    // Marketing parameters
    val marketing_click_source: String
    val marketing_click_id: String

    val appVersion: String

    // Device information
    val mobileDeviceId: String
    val mobileDeviceCarrierName: String
    val mobileDeviceMakeAndModel: String
    val mobileDeviceLocalIpAddress: String
    val mobileDeviceConnectionType: String
    val mobileDeviceOS: String

    /**
     * Kept nullable together with the longitude below, so a missing location can be told apart
     * from an empty string.
     */
    val mostRecentLatitute: String?
    val mostRecentLongitude: String?
}
