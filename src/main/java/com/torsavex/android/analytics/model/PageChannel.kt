/*
 * Page channel groupings, each carrying the lowercase name it reports.
 */
package com.torsavex.android.analytics.model

enum class PageChannel(val channelName: String) {
    CALCULATOR("calculator"),
    DEALERS("dealers"),
    SHOPPING("shopping"),
    ONBOARDING("onboarding"),
    PROFILE("profile"),
}
