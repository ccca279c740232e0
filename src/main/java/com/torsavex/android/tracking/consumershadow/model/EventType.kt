/*
 * Names the kinds of consumer shadow events. Each constant's @SerializedName equals its type
 * string, so the JSON body and the URL path segment always carry the same text.
 */
package com.torsavex.android.tracking.consumershadow.model

import com.google.gson.annotations.SerializedName

enum class EventType(val type: String) {
    @SerializedName("SRP_VIEW")
    SRPView("SRP_VIEW"),
    @SerializedName("VDP_VIEW")
    VDPView("VDP_VIEW"),
    @SerializedName("VDP_LEAD")
    VDPLead("VDP_LEAD"),
    @SerializedName("MAP_AND_DIRECTIONS")
    MapAndDirections("MAP_AND_DIRECTIONS"),
    @SerializedName("VALUATION")
    Valuation("VALUATION"),
    @SerializedName("TYP_VIEW")
    TYPView("TYP_VIEW"),
    @SerializedName("PHONE_CLICK")
    PhoneClick("PHONE_CLICK")
}
