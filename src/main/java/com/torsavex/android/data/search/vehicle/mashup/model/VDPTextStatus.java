/*
 * Parcels a text-enabled flag, a success flag and a VdpTextStatusData, and combines the enabled
 * flag with the seller's presence into one check. The two flag bytes come first and the nested
 * data last, in both the constructor and writeToParcel.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VDPTextStatus implements Parcelable {
    public VdpTextStatusData data;
    public boolean vdpTextEnabled;
    public boolean success;

    public VDPTextStatus(Parcel in) {
        this.vdpTextEnabled = in.readByte() != 0;
        this.success = in.readByte() != 0;
        this.data = in.readParcelable(VdpTextStatusData.class.getClassLoader());
    }

    /**
     * False when data is null, so a missing presence block counts as not online.
     */
    private boolean isSellerOnline() {
        return data != null && data.inOnline();
    }

    public boolean isSellerTextEnabled() {
        return vdpTextEnabled;
    }

    /**
     * True only when vdpTextEnabled is set and the presence status matches online; success plays
     * no part in either check.
     */
    public boolean isSellerTextEnabledAndOnline() {
        return isSellerTextEnabled() && isSellerOnline();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeByte((byte) (this.vdpTextEnabled ? 1 : 0));
        dest.writeByte((byte) (this.success ? 1 : 0));
        dest.writeParcelable(this.data, i);
    }

    public static final Creator<VDPTextStatus> CREATOR =
            new Creator<VDPTextStatus>() {
                @Override
                public VDPTextStatus createFromParcel(Parcel in) {
                    return new VDPTextStatus(in);
                }

                @Override
                public VDPTextStatus[] newArray(int size) {
                    return new VDPTextStatus[size];
                }
            };
}
