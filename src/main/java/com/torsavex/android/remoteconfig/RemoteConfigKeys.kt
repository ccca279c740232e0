/*
 * Compile-time string keys that name Remote Config parameters, so each value must equal the
 * parameter name configured remotely.
 */
package com.torsavex.android.remoteconfig

internal object RemoteConfigKeys {
    /**
     * Changing any value here points the code at a different remote parameter.
     */
    const val AA_TEST_TREATMENT = "mobile_apps_A_A_test"
    const val P2P_DIRECT_MESSAGING = "p2p_direct_messaging_feature_flag"
    const val P2P_A_B_SELLER_OFFER_MODULE_ENABLED =
        "mobile_apps_a_b_private_seller_offer_module"

    // Seller Offer Module
    const val P2P_SELLER_OFFER_MODULE_ENABLED = "mobile_apps_private_seller_offer_module"

    const val CSU = "android_csu_feature_flag"

    // Test Feature Flag
    const val TEST_FEATURE_FLAG = "test_feature_flag"

    const val SEARCH_FILTER_FEATURE_FLAG = "search_filter_feature_flag"
    const val HERO_AD_BACKUP_URL = "hero_ad_backup_url"
    const val TITLE_HOME_HEADER = "title_home_header"
}
