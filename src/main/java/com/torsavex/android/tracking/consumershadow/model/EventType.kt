package com.torsavex.android.tracking.consumershadow.model

import c.g.e.a.c_2

/**
 * type is also appended as a URL path segment, so values must stay path-safe.
 */
enum class EventType(val type: String) {
    @c_2("SRP_VIEW")
    SRPView("SRP_VIEW"),
    @c_2("VDP_VIEW")
    VDPView("VDP_VIEW"),
    @c_2("VDP_LEAD")
    VDPLead("VDP_LEAD"),
    @c_2("MAP_AND_DIRECTIONS")
    MapAndDirections("MAP_AND_DIRECTIONS"),
    @c_2("VALUATION")
    Valuation("VALUATION"),
    @c_2("TYP_VIEW")
    TYPView("TYP_VIEW"),
    @c_2("PHONE_CLICK")
    PhoneClick("PHONE_CLICK")
}
