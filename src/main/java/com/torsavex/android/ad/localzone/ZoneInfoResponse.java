/*
 * Top-level Gson wrapper whose "ZoneInfo" key holds the ZoneInfo object.
 */
package com.torsavex.android.ad.localzone;

import com.google.gson.annotations.SerializedName;

public class ZoneInfoResponse {
    @SerializedName("ZoneInfo")
    public ZoneInfo zoneInfo;

    public ZoneInfo getZoneInfo() {
        return zoneInfo;
    }

}
