/*
 * Holds a list of photo URL strings read from the "fileName" key and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must write and read the
 * list in the same way. The no-argument constructor exists for Gson and other callers.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhotoContainer implements Parcelable {

    // ----------------------------------------------------------------
    // PUBLIC MEMBER VARIABLES
    // ----------------------------------------------------------------

    @SerializedName("fileName")
    public List<String> photoUrls;

    // ----------------------------------------------------------------
    // GETTERS AND SETTERS
    // ----------------------------------------------------------------

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    // ----------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------

    @Override
    public String toString() {
        return "PhotoContainer [photoUrls=" + photoUrls + "]";
    }

    // ----------------------------------------------------------------
    // PARCELABLE METHODS
    // ----------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the list length before its items; the Parcel constructor reads the
        // list back in the same form.
        dest.writeList(photoUrls);
    }

    public PhotoContainer(Parcel in) {
        // The list is created before readList fills it, so after a round trip photoUrls is never
        // null.
        photoUrls = new ArrayList<String>();
        in.readList(photoUrls, String.class.getClassLoader());
    }

    public PhotoContainer() {
    }

    /**
     * Android uses this creator to rebuild PhotoContainer objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PhotoContainer> CREATOR = new Parcelable.Creator<PhotoContainer>() {
        @Override
        public PhotoContainer createFromParcel(Parcel in) {
            return new PhotoContainer(in);
        }

        @Override
        public PhotoContainer[] newArray(int size) {
            return new PhotoContainer[size];
        }
    };

}
