/*
 * Keeps a listing's vehicle history report code and turns it into a free or paid report state, a
 * display label and an event name. Both text methods check isAutoCheck before hasFreeReport, so an
 * ATCHK code gets its own label rather than the general free one.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a listing's vehicle history report code. The ICR, FSBO and ATCHK
 * codes signify that a free report is available.
 */
public class Carfax implements Parcelable {

    public static final String FSBO_VHR_CODE = "FSBO";
    public static final String ICR_VHR_CODE = "ICR";
    public static final String AUTOCHECK_VHR_CODE = "ATCHK";

    private String historyCode;

    public Carfax() {
        
    }
    
    public Carfax(String historyCode) {
        this.historyCode = historyCode;
    }
    
    private Carfax(Parcel in) {
        this.historyCode = in.readString();
    }

    /**
     * The match ignores case, so "icr" or "fsbo" counts as free; a null code counts as paid.
     */
    public boolean hasFreeReport() {
        return historyCode != null && (historyCode.equalsIgnoreCase(ICR_VHR_CODE) //
                || historyCode.equalsIgnoreCase(FSBO_VHR_CODE) //
                || historyCode.equalsIgnoreCase(AUTOCHECK_VHR_CODE));
    }

    public String getHistoryCode() {
        return historyCode;
    }

    public void setHistoryCode(String historyCode) {
        this.historyCode = historyCode;
    }

    /**
     * Unlike hasFreeReport this compares with case, so "atchk" is not AutoCheck but still counts
     * as a free report.
     */
    public boolean isAutoCheck() {
        return historyCode != null && historyCode.equals(AUTOCHECK_VHR_CODE);
    }

	@Override
	public int describeContents() {
		return 0;
	}

    public String getOmnitureEventNameForVHR() {
        
        // Worked cases: "ATCHK" gives "Autocheck Free", "ICR" gives "CarFax Free", and null or an
        // unknown code gives "CarFax Paid".
        return this.isAutoCheck() ? "Autocheck Free" : this.hasFreeReport() ? "CarFax Free" : "CarFax Paid";
    }
	
	//Display text for the vehicle history report
	public String getVHRDisplayString() {
		
		// This is tested first because an AutoCheck code also passes hasFreeReport and would
		// otherwise get the CARFAX label.
		if(this.isAutoCheck())
			return "Free Autocheck";
		
		if(this.hasFreeReport())
			return "Free CARFAX";
		
		return "Get CARFAX";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.historyCode);
	}
	
    /**
     * Rebuilds the object through the private parcel constructor, which reads back the single
     * string that writeToParcel wrote.
     */
    public static final Parcelable.Creator<Carfax> CREATOR = new Parcelable.Creator<Carfax>() {
        public Carfax createFromParcel(Parcel in) {
            return new Carfax(in);
        }

        public Carfax[] newArray(int size) {
            return new Carfax[size];
        }
    };
	
}
