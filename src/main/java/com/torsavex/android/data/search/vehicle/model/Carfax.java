/*
 * Carfax holds a vehicle history report code and link and parcels both as strings. From them it
 * derives the report link and the display and analytics labels. The code decides whether the
 * report is AutoCheck or free, and getUri adds aff and apikey query parameters to the stored url.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Carfax implements Parcelable {
    public static final String FSBO_VHR_CODE = "FSBO";
    public static final String ICR_VHR_CODE = "ICR";
    public static final String AUTOCHECK_VHR_CODE = "ATCHK";

    public String historyCode;

    public String url;

    public Carfax() {

    }

    private Carfax(Parcel in) {
        historyCode = in.readString();
        url = in.readString();
    }

    public String getHistoryCode() {
        return historyCode;
    }

    /**
     * AutoCheck is tested first with a case-sensitive match, while hasFreeReport ignores case and
     * also needs a url. Example: historyCode "atchk" with a url gives "CarFax Free", and "ATCHK"
     * with no url gives "Autocheck Free".
     */
    public String getOmnitureEventNameForVHR() {
        if (isAutoCheck()) {
            return "Autocheck Free";
        } else if (hasFreeReport()) {
            return "CarFax Free";
        } else {
            return "CarFax Paid";
        }
    }

    public Uri getUri() {
        if (url == null)
            return null;
        return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("aff", "YOUR_VHR_AFFILIATE_ID")
                .appendQueryParameter("apikey", "YOUR_VHR_API_KEY")
                .build();
    }

    /**
     * Returns the url with the extra query parameters, not the raw field. writeToParcel writes the
     * raw field, so the parameters are not added twice after a parcel round trip.
     */
    public String getUrl() {
        if (url == null)
            return null;
        return getUri().toString();
    }

    public String getVHRDisplayString() {
        if (isAutoCheck()) {
            return "Free Autocheck";
        } else if (hasFreeReport()) {
            return "Free CARFAX";
        } else {
            return "Get CARFAX";
        }
    }

    /**
     * Any of the three codes counts, in any letter case, but only when a url is present too.
     */
    public boolean hasFreeReport() {
        return historyCode != null && url != null && (historyCode.equalsIgnoreCase(ICR_VHR_CODE) || historyCode.equalsIgnoreCase(FSBO_VHR_CODE) || historyCode.equalsIgnoreCase(AUTOCHECK_VHR_CODE));
    }

    public boolean isAutoCheck() {
        return historyCode != null && historyCode.equals(AUTOCHECK_VHR_CODE);
    }

    public void setHistoryCode(String historyCode) {
        this.historyCode = historyCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // / Parcelable interface implementation /////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(historyCode);
        dest.writeString(url);
    }

    public static final Creator<Carfax> CREATOR = new Creator<Carfax>() {
        @Override
        public Carfax createFromParcel(Parcel in) {
            return new Carfax(in);
        }

        @Override
        public Carfax[] newArray(int size) {
            return new Carfax[size];
        }
    };
}
