/*
 * Describes one vehicle by make, model and year, with an MSRP range and a default photo URL and
 * caption. It parcels these values in declaration order and can rewrite the photo URL for a
 * requested width. writeToParcel and the Parcel constructor share the layout photo, description,
 * make, maxMsrp, minMsrp, model, year, which mixes strings and doubles, so a change to one method
 * needs the same change in the other.
 */
package com.torsavex.android.common.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelInfo implements Parcelable {

    public static final Parcelable.Creator<ModelInfo> CREATOR = new Parcelable.Creator<ModelInfo>() {

        @Override
        public ModelInfo createFromParcel(Parcel source) {
            return new ModelInfo(source);
        }

        @Override
        public ModelInfo[] newArray(int size) {
            return new ModelInfo[size];
        }
    };

    private String defaultPhoto;

    private String defaultPhotoDesc;

    private String make;

    private double maxMsrp;

    private double minMsrp;

    private String model;

    private String year;

    public ModelInfo() {

    }

    /**
     * Stores all seven values as given, with no check that minMsrp is at most maxMsrp.
     */
    public ModelInfo(String defaultPhoto, String defaultPhotoDesc, String make,
                     double maxMsrp, double minMsrp, String model, String year) {
        super();
        this.defaultPhoto = defaultPhoto;
        this.defaultPhotoDesc = defaultPhotoDesc;
        this.make = make;
        this.maxMsrp = maxMsrp;
        this.minMsrp = minMsrp;
        this.model = model;
        this.year = year;
    }

    public ModelInfo(Parcel source) {
        this.defaultPhoto = source.readString();
        this.defaultPhotoDesc = source.readString();
        this.make = source.readString();
        // The two doubles sit between strings, so reading them out of order or with the wrong type
        // corrupts every field read after them.
        this.maxMsrp = source.readDouble();
        this.minMsrp = source.readDouble();
        this.model = source.readString();
        this.year = source.readString();
    }

    public String getDefaultPhoto() {
        return defaultPhoto;
    }

    public void setDefaultPhoto(String defaultPhoto) {
        this.defaultPhoto = defaultPhoto;
    }

    public String getDefaultPhotoDesc() {
        return defaultPhotoDesc;
    }

    public void setDefaultPhotoDesc(String defaultPhotoDesc) {
        this.defaultPhotoDesc = defaultPhotoDesc;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public double getMaxMsrp() {
        return maxMsrp;
    }

    public void setMaxMsrp(double maxMsrp) {
        this.maxMsrp = maxMsrp;
    }

    public double getMinMsrp() {
        return minMsrp;
    }

    public void setMinMsrp(double minMsrp) {
        this.minMsrp = minMsrp;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "ModelInfo [defaultPhoto=" + defaultPhoto + ", defaultPhotoDesc="
              + defaultPhotoDesc + ", make=" + make
              + ", maxMsrp=" + maxMsrp + ", minMsrp=" + minMsrp + ", model=" + model
              + ", year=" + year + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultPhoto);
        dest.writeString(defaultPhotoDesc);
        dest.writeString(make);
        dest.writeDouble(maxMsrp);
        dest.writeDouble(minMsrp);
        dest.writeString(model);
        dest.writeString(year);
    }


    // cuts the photo URL at its width parameter and appends the given width
    public String getScaledPhotoUrlString(int scale) {
        // scale is inserted unchecked, so 0 or a negative value gives "width=0" or "width=-5".
        String newSize = "width=" + scale;
        // Everything from the first "width" on is replaced, so "a.jpg?width=640&h=480" with scale
        // 320 gives "a.jpg?width=320". A photo without "width" is returned unchanged; with no
        // photo, only "width=<scale>" is returned.
        if (defaultPhoto == null) {
            return newSize;
        }
        // indexOf finds the first "width" anywhere in the URL, not only in the query, so
        // "img/widthx.jpg?width=640" with scale 100 gives "img/width=100".
        int end = defaultPhoto.indexOf("width");
        return end == -1 ? defaultPhoto : defaultPhoto.substring(0, end) + newSize;
    }

}
