/*
 * Maps each tracked page or impression to the fixed string id it is reported under.
 */
package com.torsavex.android.tracking.als.iss.model

@Suppress("MagicNumber")
enum class PageId(val id: String) {
    HYBRID_GALLERY("2248"),
    NEW_VEHICLE_CHAT_IMPRESSION("2409"),
    USED_VEHICLE_CHAT_IMPRESSION("2410"),
    NEW_VEHICLE_CALL_IMPRESSION("2411"),
    USED_VEHICLE_CALL_IMPRESSION("2412"),
    CONSUMER_REVIEWS("2403"),
    RESEARCH("2209"),
    SRP_IN_VIEW_VEHICLE("2373")
}
