/*
 * Puts YMMOverviewResponse inside the shared ServiceResponseSection envelope and adds Parcel
 * support for the inherited success string and response. Both sides handle the same two values in
 * the same order, and the Parcel format depends on that order.
 */
package com.torsavex.android.data.research.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class YMMOverviewSection extends ServiceResponseSection<YMMOverviewResponse>{

    public YMMOverviewSection() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // success is written before response, so the Parcel constructor must read them in exactly
        // this order.
        dest.writeString(this.success);
        dest.writeParcelable(this.response, flags);
    }
    public static final Parcelable.Creator<YMMOverviewSection> CREATOR = new Parcelable.Creator<YMMOverviewSection>() {
        @Override
        public YMMOverviewSection createFromParcel(Parcel source) {
            return new YMMOverviewSection(source);
        }
        @Override
        public YMMOverviewSection[] newArray(int size) {
            return new YMMOverviewSection[size];
        }
    };
    @SuppressWarnings("unchecked")
    public YMMOverviewSection(Parcel in){
        this.success = in.readString();
        // YMMOverviewResponse's loader lets readParcelable find its CREATOR; a null response comes
        // back as null.
        this.response = in.readParcelable(YMMOverviewResponse.class.getClassLoader());
    }

}
