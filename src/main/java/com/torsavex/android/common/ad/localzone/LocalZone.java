/*
 * Gson-mapped holder pairing a zip string with the Zone entries read from the "Zone" key; the XML
 * reader fills both fields through the setters instead.
 */
package com.torsavex.android.common.ad.localzone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalZone {
	@SerializedName("Zone")
	private List<Zone> zoneList;
    private String zip;

    public List<Zone> getZoneList() {
        return zoneList;
    }

    @Override
    public String toString() {
         return "LocalZone [zip="+zip+", zoneList="+zoneList+"]";
    }

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setZoneList(List<Zone> zoneList) {
		this.zoneList = zoneList;
	}
	
}
