/*
 * Enumerates screens, each carrying a hyphenated page name that mirrors the constant's name, for
 * example WELCOME_SIGNIN holds "welcome-signin"; use pageName for the reported value.
 */
package com.torsavex.android.analytics.model

enum class PageKey(val pageName: String) {
    AFFORDABILITY("affordability"),
    DEALER_DETAILS_INVENTORY("dealer-details-inventory"),
    FEEDBACK("feedback"),
    HOMEPAGE("homepage"),
    MORE_OPTIONS("more-options"),
    OUR_COMPANY("our-company"),
    NOTIFICATIONS("notifications"),
    PAYMENT("payment"),
    SAVED_CARS("saved-cars"),
    SAVED_SEARCHES("saved-searches"),
    SEARCH_RESULTS("search-results"),
    WELCOME_LOCATION("welcome-location"),
    WELCOME_SIGNIN("welcome-signin"),
    VEHICLE_DETAILS("vehicle-details"),
}
