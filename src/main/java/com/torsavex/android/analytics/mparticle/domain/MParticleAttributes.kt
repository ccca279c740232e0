/*
 * Holds the string keys used in analytics event attribute maps, grouped by comments into general,
 * marketing, listing and search attributes. MPEventMap writes its keys through these constants,
 * except a literal "zip" key. The values are the exact key names each event carries, so changing a
 * value changes the emitted key, while renaming a constant does not.
 */
package com.torsavex.android.analytics.mparticle.domain

/**
 * const val values are inlined at each use when compiled, so every caller picks up a changed value
 * only after being recompiled.
 */
object MParticleAttributes {

    // General
    const val APP_VERSION = "appVersion"
    const val DEVICE_TYPE = "deviceType"
    const val CUSTOMER_ID = "customerId"
    const val PAGE_NAME = "pageName"
    const val PAGE_CHANNEL = "pageChannel"
    const val PAGE_KEY = "pageKey"
    const val LATLONG = "latLong"
    const val LAUNCH_TYPE = "launchType"
    const val PROFILE_USER_ID = "profileUserId"
    const val PROFILE_LOGIN_TYPE = "profileLoginType"
    const val ADOBE_ID = "adobeId"
    const val PUSH_NOTIFICATION = "pushNotification"
    const val NOTIFICATION_DETAIL = "notificationDetail"
    const val MARKETING_REFERRAL_SOURCE = "marketingReferralSource"
    const val MARKETING_CLICK_ID = "marketingClickId"
    const val SEARCH_INSTANCE_ID = "searchInstanceId"
    const val VEHICLE_AD_CATEGORY = "vehicleAdCategory"
    /**
     * Keys mix camelCase, snake_case and all-lowercase forms. Each is emitted exactly as written.
     */
    const val VHR_MODULE_DETAILS = "vhrmoduledetails"
    const val VDP_POSITIONS = "vdpAccordionPosition"
    const val ADVERTISER_ID = "advertiserId"

    // Marketing
    const val VIN = "vin"
    /**
     * Grouped under marketing, but MPEventMap writes it on every event among the global values.
     */
    const val PLATFORM = "platform"
    const val UTM_CAMPAIGN = "utmCampaign"
    const val CANONICAL_MMT = "canonical_mmt"
    const val CANONICAL_MMTY = "canonical_mmty"
    const val UTM_SOURCE = "utmSource"
    const val UTM_MEDIUM = "utmMedium"
    const val UTM_CONTENT = "utmContent"
    const val UTM_TERM = "utmTerm"
    const val AFF_CODE = "affCode"
    const val TRIP_ID = "tripId"

    // Listing
    const val LISTING_ID = "listingId"
    const val PRICE = "price"
    const val YEAR = "year"
    const val MAKE = "make"
    const val MODEL = "model" // These are ids
    const val MAKE_NAME = "makeName"
    const val MODEL_NAME = "modelName" // These are names
    const val TRIM = "trim"
    const val FUEL_TYPE = "fuelType"
    const val FINANCING_ELIGIBLE = "financingEligible"
    const val SELLER_TYPE = "sellerType"
    const val BODY_STYLE = "bodyStyle"
    const val MILEAGE = "mileage"
    const val DRIVETRAIN = "drivetrain"
    const val EXTERIOR_COLOR = "exteriorColor"
    const val STOCK_TYPE = "stockType"
    const val STOCK_SUB_STOCK = "stockSubStock"
    const val BADGES = "badges"
    const val DEALER_ZIP = "dealerZip"
    const val CPO_INDICATOR = "cpoIndicator"

    // Search
    const val SORT_DETAILS = "sortDetails"
    const val RESULT_SELECTED = "resultSelected"
    const val PAGE_FEATURES = "pageFeatures"
    const val SEARCH_RANGE = "searchRange"
    const val FILTER_CATEGORY_VALUE = "filterCategoryValue"
}
