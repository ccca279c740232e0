/*
 * Pairs each homepage section constant with a fixed lowercase string key, held in the key
 * property.
 */
package com.torsavex.android.ui.home

enum class HomepageViews(val key: String) {
    HERO("hero"),
    SEARCH("search"),
    RECENT_SEARCHES("recent_searches"),
    RECOMMENDED_CARS("recommended_cars"),
    BODY_STYLES("body_styles"),
    INSTANT_OFFER("instant_offer"),
    HOME_RESEARCH("home_research"),
    AD_VIEW("ad_view")
}
