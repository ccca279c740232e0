/*
 * Holds a presence status string, parcels it as a single string and tests whether it equals
 * online.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.utils.StringExtensionsKt;

public class VdpTextStatusData implements Parcelable {
    /**
     * Compared ignoring case, so the stored status need not be lowercase.
     */
    public static final String ONLINE = "online";
    public String presenceStatus;

    public VdpTextStatusData(Parcel in) {
        this.presenceStatus = in.readString();
    }

    /**
     * Because && short-circuits, equalsIgnoreCase runs only after hasText passes; the match
     * ignores case, so "Online" and "ONLINE" yield true while "away" yields false.
     */
    public boolean inOnline() {
        return StringExtensionsKt.hasText(presenceStatus) && presenceStatus.equalsIgnoreCase(ONLINE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.presenceStatus);
    }

    public static final Creator<VdpTextStatusData> CREATOR =
            new Creator<VdpTextStatusData>() {
                @Override
                public VdpTextStatusData createFromParcel(Parcel in) {
                    return new VdpTextStatusData(in);
                }

                @Override
                public VdpTextStatusData[] newArray(int size) {
                    return new VdpTextStatusData[size];
                }
            };
}
