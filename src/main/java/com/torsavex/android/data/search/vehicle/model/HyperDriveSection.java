/*
 * HyperDriveSection fills the success and response fields inherited from ServiceResponseSection
 * with a HyperDrive payload and parcels them. success goes first as a string and response second
 * as a nested Parcelable. The Parcel constructor reads them in that order, using HyperDrive's
 * class loader to find its CREATOR.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;
import com.torsavex.android.data.search.vehicle.HyperDrive;

public class HyperDriveSection extends ServiceResponseSection<HyperDrive> {

    public HyperDriveSection() {

    }

    public HyperDriveSection(Parcel in) {
        success = in.readString();
        response = in.readParcelable(HyperDrive.class.getClassLoader());
    }

    // / Parcelable interface implementation /////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(success);
        dest.writeParcelable(response, flags);
    }

    public static final Parcelable.Creator<HyperDriveSection> CREATOR = new Parcelable.Creator<HyperDriveSection>() {
        @Override
        public HyperDriveSection createFromParcel(Parcel in) {
            return new HyperDriveSection(in);
        }

        @Override
        public HyperDriveSection[] newArray(int size) {
            return new HyperDriveSection[size];
        }
    };
}
