/*
 * Gathers string keys as compile-time constants, grouped under comments by the action or data each
 * belongs to. Every value is distinct, so each constant names one separate key.
 */
package com.torsavex.android.analytics.domain

object AnalyticsKey {
    /**
     * Because these are const, their values are inlined wherever they are used, so a changed value
     * takes effect only in code that is recompiled.
     */
    const val ID = "id"

    const val CONTEXT = "context"
    const val TIMESTAMP = "timestamp"
    /**
     * This is the only upper-case value, and string comparison is case-sensitive, so "multi" would
     * not match it.
     */
    const val MULTI = "MULTI"

    const val TYPE = "type"

    const val ACTIONS = "actions"

    // ScreenAction
    const val SCREEN = "screen"
    const val SCREEN_PATH = "screenPath"

    // TrackingAction
    const val LIFECYCLE_EVENT = "lifecycleEvent"
    const val SESSION_ID = "sessionId"

    // SearchAction and BackendTrackingAction
    const val SEARCH = "search"

    // Deep Link tracking
    const val DEEP_LINK = "deepLink"

    // SearchAction
    const val HISTORY = "history"
    const val TOTAL_RESULTS = "totalResults"
    const val BODY_STYLE = "bodyStyle"
    const val FUEL_TYPE = "fuelType"
    const val CPO_INDICATOR = "cpoIndicator"
    const val MAKE = "make"
    const val MODEL = "model"
    const val TRIM = "trim"
    const val MILEAGE = "mileage"
    const val YEAR = "year"
    const val ZIP = "zip"
    const val SPLIT_EXPERIMENT_IDS = "splitExperimentIds"

    // Search analytics
    const val APPLIED_FILTER_CRITERIA = "appliedFilterCriteria"
    const val RESPONSE = "response"
    const val RESULT_PAGE_COUNT = "resultPageCount"

    // ListingAction
    const val LISTING_ID = "listingId"
    const val LEAD_ID = "leadId"
    const val LISTING = "listing"
    const val POSITION = "position"
    const val VIN = "vin"
    /**
     * The constant's name and its value are spelled differently, so any lookup by text must use
     * "financingType".
     */
    const val FININCING_TYPE = "financingType"
    const val MSRP = "msrp"
    const val PRICE = "price"
    const val STOCK_TYPE = "stockType"
    const val SELLER = "seller"
    const val SELLER_ID = "sellerId"
    const val SEARCH_SOURCE = "searchSource"

    // Reco/Listing metadata
    const val METADATA = "metadata"

    // Reco metadata
    const val VEHICLE_AD_CATEGORY = "vehicleAdCategory"

    // Identify
    const val EXPERIENCE_CLOUD_ID = "ecid"
    /**
     * Values need not match their constant names: EXPERIENCE_CLOUD_ID is "ecid", so compare
     * against the value, not the name.
     */
    const val CURRENT_VERSION = "currentVersion"
    const val PREVIOUS_VERSION = "previousVersion"
    const val PROFILE_ID = "profileId"
    const val IDENTITY = "identity"
    const val VALUE = "value"

    // Location
    const val LOCATION = "location"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"

    // Permissions
    const val PERMISSION = "permission"
    const val PREVIOUS_VALUE = "previousValue"

    // LeadSourceTrackingAction
    const val LEAD_SOURCE = "leadSource"

    // AppsFlyer External ID
    const val APPSFLYER_EXTERNAL_ID = "appsflyerExternalId"

    const val CARS = "cars"

    // Savable
    const val FREE_REPORT = "freeReport"
    const val REPORT_SOURCE = "reportSource"
    const val CUSTOMER_ID = "customerId"
    const val ONE_OWNER = "oneOwner"

    // Confirmation Page
    const val TRIP_ID = "tripId"

    // License Plate
    const val LICENSE_PLATE = "licensePlate"
    /**
     * These two values differ from each other and from LICENSE_PLATE, so none of the three shadows
     * another when they are used side by side.
     */
    const val LICENSE_PLATE_STATE = "licensePlateState"
    const val LICENSE_PLATE_NUMBER = "licensePlateNumber"
}
