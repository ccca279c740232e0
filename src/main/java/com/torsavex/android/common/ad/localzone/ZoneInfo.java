package com.torsavex.android.common.ad.localzone;

import com.torsavex.android.common.CarsLogger;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZoneInfo {

	/**
	 * Mapped from the JSON key "LocalZone"; it stays null when that key is absent.
	 */
	@SerializedName("LocalZone")
	private LocalZone localZone;

	/**
	 * used to get all the zones from the Zone list
	 * @return the zones, or null if there is no local zone
	 */
    public List<Zone> getZoneList() {
    	// A null localZone is logged and reported as a null list instead of being thrown.
    	List<Zone> zones=null;
    	try {
    		zones=localZone.getZoneList();
    	} catch(NullPointerException npe) {
    		CarsLogger.logError(this, "Error retrieving local zone list", npe);
    	}
    	
    	return zones;
    }
    
	@Override
    public String toString() {
         return "ZoneInfo ["
     			+ "localZone="+localZone
     			+ "]";
    }

	public LocalZone getLocalZone() {
		return localZone;
	}

	public void setLocalZone(LocalZone localZone) {
		this.localZone = localZone;
	}
}
