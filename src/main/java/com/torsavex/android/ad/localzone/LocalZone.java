/*
 * Gson model that pairs a zip code with the zones read from the JSON array under the key "Zone";
 * the fields are public and also exposed through getters and setters.
 */
package com.torsavex.android.ad.localzone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalZone {
    public String zip;
    @SerializedName("Zone")
    public List<Zone> zoneList;

    public String getZip() {
        return zip;
    }

    public List<Zone> getZoneList() {
        return zoneList;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setZoneList(List<Zone> zoneList) {
        this.zoneList = zoneList;
    }

    @Override
    public String toString() {
        return "LocalZone [zip=" + zip + ", zoneList=" + zoneList + "]";
    }
}
