/*
 * Groups shared search constants: a key name, source tag strings, a radius limit, and an array of
 * two more tags.
 */
package com.torsavex.android.request

object Search {
    const val SEARCH_SOURCE = "searchSource"

    const val SAVED_SEARCH = "SAVED_SEARCH"
    const val PREMIER_USED = "PREMIER_USED"
    const val ON_THE_LOT_DEALERS = "ON_THE_LOT_DEALERS"
    const val SORT = "SORT"
    const val HOMEPAGE_TO_VDP = "HOMEPAGE_TO_VDP"
    const val SAVED_VEHICLE = "SAVED_VEHICLE"
    const val GN_REFINEMENT = "GN_REFINEMENT"
    const val LINER_AD = "LINER_AD"
    const val HD_MODULE = "HD_MODULE"
    const val PREMIER_USED_ALLMAKE = "PREMIER_USED_ALLMAKE"
    const val DEALER_ADVANCED = "DEALER_ADVANCED"
    const val UTILITY = "UTILITY"
    /**
     * These four names are camelCase while their values are uppercase THANK_YOU tags.
     */
    const val thankYouPage = "THANK_YOU_PAGE"
    const val vdpThankYou = "THANK_YOU_VDP"
    const val seeMoreLink = "THANK_YOU_SEE_MORE_LINK"
    const val continueSearching = "THANK_YOU_CONTINUE_SEARCHING"

    const val SEARCH_RADIUS_MAX_MILES = 100000

    @JvmField
    val RECENT_SEARCH = arrayOf("RECENT_SEARCH", "POPULAR_SEARCH")
}
