/*
 * App lifecycle events, each carrying the string reported for it.
 */
package com.torsavex.android.analytics.model

enum class LifecycleEvent(val value: String) {
    INSTALLED("installed"),
    UPDATED("updated"),
    FOREGROUNDED("foregrounded"),
    BACKGROUNDED("backgrounded"),
    /**
     * This value does not match the constant's name, unlike the other four.
     */
    ABANDONED_LEAD_FORM("abandonedLeadFormElement")
}
