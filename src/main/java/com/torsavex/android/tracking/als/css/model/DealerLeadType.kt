/*
 * Maps each dealer lead kind to the numeric string id sent as a lead type. Because leadTypeId is a
 * var on singleton enum constants, any reassignment changes the value for every later caller.
 */
package com.torsavex.android.tracking.als.css.model

enum class DealerLeadType(var leadTypeId: String) {
    DEALER_POSITIONS_WEBSITE_TRANSFER("78"),
    DRIVING_DIRECTIONS("41"),
    EVENT_POSITION_WEBSITE_TRANSFER("75"),
    MAP_TO_DEALERSHIP("13"),
    NEW_CAR_EMAIL_QUOTE_CONFIG("14"),
    NEW_CAR_EMAIL_QUOTE_INVENTORY("15"),
    POWERPOSITION_WEBSITE_TRANSFER("59"),
    SELL_AND_TRADE_QUOTE("74"),
    USED_CAR_EMAIL_QUOTE("12"),
    VDP_SHARE_LISTING_EMAIL("25"),
    VISIT_WEBSITE("17"),
    VISIT_SERVICE_WEBSITE("73"),
    DEEP_LINK_WEBSITE_TRANSFER("79");

    fun getleadTypeId(): String = leadTypeId
}
