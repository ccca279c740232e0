/*
 * Enum of search filter section keys, matched against strings from JSON.
 */
package com.torsavex.android.ui.home

enum class CarsonSearchFilterView(val key: String) {
    LOCATION("location"),
    CARSON_SEARCH("carson_search"),
    SEARCH_FILTERS("search_filters"),
}
