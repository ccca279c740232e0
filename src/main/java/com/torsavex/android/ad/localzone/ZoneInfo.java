/*
 * Wraps the LocalZone object read from the JSON key "LocalZone".
 */
package com.torsavex.android.ad.localzone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZoneInfo {
    @SerializedName("LocalZone")
    public LocalZone localZone;

    public LocalZone getLocalZone() {
        return localZone;
    }

    /**
     * Returns null instead of throwing when localZone is absent, by catching the
     * NullPointerException raised by the call.
     */
    public List<Zone> getZoneList() {
        try {
            return localZone.getZoneList();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public void setLocalZone(LocalZone localZone) {
        this.localZone = localZone;
    }

    @Override
    public String toString() {
        return "ZoneInfo [localZone=" + localZone + "]";
    }


}
