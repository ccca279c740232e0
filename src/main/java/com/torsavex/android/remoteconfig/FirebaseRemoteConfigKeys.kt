/*
 * Holds the string keys used to read values and feature flags from Firebase Remote Config.
 */
package com.torsavex.android.remoteconfig

object FirebaseRemoteConfigKeys {
    const val HERO_AD_BACKUP_URL = "hero_ad_backup_url"
    const val TITLE_HOME_HEADER = "title_home_header"
    /**
     * The constant names CSU and P2P differ from their key strings; the remote side only sees the
     * string values.
     */
    const val CSU = "android_csu_feature_flag"
    const val P2P = "p2p_listings_feature_flag"
    const val EV_KEY_SPECS_FEATURE_FLAG = "ev_key_specs_feature_flag"
    const val TEST_FEATURE_FLAG = "test_feature_flag"
    const val SEARCH_FILTER_FEATURE_FLAG = "search_filter_feature_flag"
    const val BRANDED_CANVAS_FEATURE_FLAG = "branded_canvas_feature_flag"
}
