/*
 * Collects the string keys and values used for analytics: query parameter names, car inventory
 * labels, a platform value and UTM values for links.
 */
package com.torsavex.android.analytics

object AnalyticsConst {
    const val LEAD_ID = "lead_id"
    const val SOURCE = "source"

    /**
     * Labels for the car inventory categories.
     */
    const val USED_CARS = "Used cars"
    const val NEW_CARS = "New cars"
    const val CERTIFIED_CARS = "Certified cars"
    const val ALL_CARS = "New & used cars"
    const val NEW_CERTIFIED_CARS = "New & certified cars"

    const val CARS_PLATFORM_ANDROID_APP = "android_app"

    /**
     * Query parameter names; CarsHostUriManager pairs CARS_PLATFORM_PARAM with
     * CARS_PLATFORM_ANDROID_APP and TRIP_ID_PARAM with the user's trip id.
     */
    const val CARS_PLATFORM_PARAM = "cars_platform"
    const val TRIP_ID_PARAM = "trip_id"

    const val UTM_SOURCE_PARAM = "utm_source"
    const val UTM_MEDIUM_PARAM = "utm_medium"
    const val UTM_CAMPAIGN_PARAM = "utm_campaign"

    const val CARS_ANDROID_APP = "cars_android_app"

    //region Cars.com UTM values
    const val UTM_SOURCE_CARS_COM = "torsavex.com"

    const val UTM_MEDIUM_REFERRAL = "referral"

    const val UTM_CAMPAIGN_DEALER_WEBSITE_REFERRAL = "cars.com_VDP_referral"

    const val UTM_CAMPAIGN_DEEP_LINK = "cars.com_deeplink"
    //endregion
}
