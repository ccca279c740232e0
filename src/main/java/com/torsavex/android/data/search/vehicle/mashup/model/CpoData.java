/*
 * Carries a program's name, logo and video strings, teaser and detail lists, a disclaimer and two
 * tracking strings across Parcels. A Parcel has no field names, so the Parcel constructor and
 * writeToParcel must list the fields in the same order; a shift on one side would misread every
 * later value. The only constructor reads from a Parcel.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CpoData implements Parcelable {

    public String programName;

    public String smallLogo;

    public String largeLogo;

    public String videoUrl;

    /**
     * Written with writeTypedList and read with TitleDetail.CREATOR, so every element is rebuilt
     * as a plain TitleDetail.
     */
    public List<TitleDetail> programTeaser;

    public List<ProgramDetails> programDetails;

    public TitleDetail disclaimer;

    public String trackingPixel1;

    public String trackingPixel2;

    public CpoData(Parcel input) {
        programName = input.readString();
        smallLogo = input.readString();
        largeLogo = input.readString();
        videoUrl = input.readString();
        // createTypedArrayList returns a new list, or null when the list was written as null, so
        // both list fields can be null after unparceling.
        programTeaser = input.createTypedArrayList(TitleDetail.CREATOR);
        // ProgramDetails.CREATOR reads the parent's detail and title strings and then info and
        // link, matching what ProgramDetails.writeToParcel wrote for each element.
        programDetails = input.createTypedArrayList(ProgramDetails.CREATOR);
        disclaimer = input.readParcelable(TitleDetail.class.getClassLoader());
        trackingPixel1 = input.readString();
        trackingPixel2 = input.readString();
    }

    public TitleDetail getDisclaimer() {
        return disclaimer;
    }

    public String getLargeLogo() {
        return largeLogo;
    }

    public List<ProgramDetails> getProgramDetails() {
        return programDetails;
    }

    public String getProgramName() {
        return programName;
    }

    public List<TitleDetail> getProgramTeaser() {
        return programTeaser;
    }

    public String getTrackingPixel1() {
        return trackingPixel1;
    }

    public String getTrackingPixel2() {
        return trackingPixel2;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(programName);
        out.writeString(smallLogo);
        out.writeString(largeLogo);
        out.writeString(videoUrl);
        out.writeTypedList(programTeaser);
        out.writeTypedList(programDetails);
        out.writeParcelable(disclaimer, flags);
        out.writeString(trackingPixel1);
        out.writeString(trackingPixel2);
    }

    public static final Parcelable.Creator<CpoData> CREATOR =
            new Parcelable.Creator<CpoData>() {
                @Override
                public CpoData createFromParcel(Parcel in) {
                    return new CpoData(in);
                }

                @Override
                public CpoData[] newArray(int size) {
                    return new CpoData[size];
                }
            };
}
