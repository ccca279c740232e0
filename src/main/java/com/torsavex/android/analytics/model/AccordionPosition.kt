/*
 * Maps each expandable details section to the short code held in moduleName.
 */
package com.torsavex.android.analytics.model

enum class AccordionPosition(val moduleName: String) {
    FEATURES("f"),
    VEHICLE_HISTORY("vh"),
    SELLER_NOTES("sn"),
    INCLUDED_WARRANTY("iw"),
    PRICE_HISTORY("ph"),
    CONTACT_SELLER("cs"),
    PAYMENT("pc"),
    CONSUMER_REVIEWS("cr"),
}
