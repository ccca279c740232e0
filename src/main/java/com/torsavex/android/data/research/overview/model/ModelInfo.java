/*
 * Describes one vehicle model: make, model, year, MSRP range, seats, body style and default photo
 * details. It can also rewrite the width part of the photo string for a requested size. Fields are
 * filled by setters, by the seven-argument constructor, or from a Parcel. The Parcel layout starts
 * with make and the two MSRP doubles and ends with bodyStyle. The Parcel constructor mirrors
 * writeToParcel field for field, so any added field needs matching lines on both sides.
 */
package com.torsavex.android.data.research.overview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelInfo implements Parcelable {

    public String bodyStyle;
    public String defaultPhoto;
    public String defaultPhotoDesc;
    public String defaultPhotoName;
    public String defaultPhotoSource;
    public String make;
    public double maxMsrp;
    public double minMsrp;
    public String model;
    public String seats;
    public String year;

    public ModelInfo() {
    }

    /**
     * Leaves bodyStyle, seats, defaultPhotoName and defaultPhotoSource null. It does not check
     * that minMsrp is at most maxMsrp.
     */
    public ModelInfo(String defaultPhoto, String defaultPhotoDesc, String make, double maxMsrp,
            double minMsrp, String model, String year) {
        this.defaultPhoto = defaultPhoto;
        this.defaultPhotoDesc = defaultPhotoDesc;
        this.make = make;
        this.maxMsrp = maxMsrp;
        this.minMsrp = minMsrp;
        this.model = model;
        this.year = year;
    }

    public String getBodyStyle() {
        return bodyStyle;
    }

    public String getDefaultPhoto() {
        return defaultPhoto;
    }

    public String getDefaultPhotoDesc() {
        return defaultPhotoDesc;
    }

    public String getDefaultPhotoName() {
        return defaultPhotoName;
    }

    public String getDefaultPhotoSource() {
        return defaultPhotoSource;
    }

    public String getMake() {
        return make;
    }

    public double getMaxMsrp() {
        return maxMsrp;
    }

    public double getMinMsrp() {
        return minMsrp;
    }

    public String getModel() {
        return model;
    }

    /**
     * Cuts defaultPhoto at the first "width" and appends "width=" plus the requested value,
     * dropping everything after the cut. For example, "car.jpg?width=640&height=480" with 300
     * gives "car.jpg?width=300", and the height part is lost.
     */
    public String getScaledPhotoUrlString(int width) {
        String ret = "width=" + width;
        // With no photo, the bare fragment comes back; for a width of 300 that is "width=300".
        if (defaultPhoto == null) {
            return ret;
        }
        // indexOf is case-sensitive and takes the first match only, so "Width" is not found, and
        // any earlier "width" in the string sets the cut point.
        int index = defaultPhoto.indexOf("width");
        if (index == -1) {
            // With no "width" present, the photo string comes back unchanged and the requested
            // width is ignored.
            ret = defaultPhoto;
        } else {
            ret = defaultPhoto.substring(0, index) + ret;
        }
        return ret;
    }

    public String getSeats() {
        return seats;
    }

    public String getYear() {
        return year;
    }

    public void setBodyStyle(String bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    public void setDefaultPhoto(String defaultPhoto) {
        this.defaultPhoto = defaultPhoto;
    }

    public void setDefaultPhotoDesc(String defaultPhotoDesc) {
        this.defaultPhotoDesc = defaultPhotoDesc;
    }

    public void setDefaultPhotoName(String defaultPhotoName) {
        this.defaultPhotoName = defaultPhotoName;
    }

    public void setDefaultPhotoSource(String defaultPhotoSource) {
        this.defaultPhotoSource = defaultPhotoSource;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMaxMsrp(double maxMsrp) {
        this.maxMsrp = maxMsrp;
    }

    public void setMinMsrp(double minMsrp) {
        this.minMsrp = minMsrp;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "ModelInfo{" +
                "make='" + make + '\'' +
                ", maxMsrp=" + maxMsrp +
                ", minMsrp=" + minMsrp +
                ", model='" + model + '\'' +
                ", year='" + year + '\'' +
                ", seats='" + seats + '\'' +
                ", defaultPhoto='" + defaultPhoto + '\'' +
                ", defaultPhotoName='" + defaultPhotoName + '\'' +
                ", defaultPhotoDesc='" + defaultPhotoDesc + '\'' +
                ", defaultPhotoSource='" + defaultPhotoSource + '\'' +
                '}';
    }

    //Parcelable methods
    @Override public int describeContents() {
        return 0;
    }

    /**
     * make and the two MSRP doubles come first and bodyStyle comes last, although bodyStyle is
     * declared first. Reordering here without changing the Parcel constructor would shift every
     * later value into the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.make);
        dest.writeDouble(this.maxMsrp);
        dest.writeDouble(this.minMsrp);
        dest.writeString(this.model);
        dest.writeString(this.year);
        dest.writeString(this.seats);
        dest.writeString(this.defaultPhoto);
        dest.writeString(this.defaultPhotoName);
        dest.writeString(this.defaultPhotoDesc);
        dest.writeString(this.defaultPhotoSource);
        dest.writeString(this.bodyStyle);
    }

    /**
     * Reads in the exact order of writeToParcel, including the two doubles between make and model.
     */
    public ModelInfo(Parcel in) {
        this.make = in.readString();
        this.maxMsrp = in.readDouble();
        this.minMsrp = in.readDouble();
        this.model = in.readString();
        this.year = in.readString();
        this.seats = in.readString();
        this.defaultPhoto = in.readString();
        this.defaultPhotoName = in.readString();
        this.defaultPhotoDesc = in.readString();
        this.defaultPhotoSource = in.readString();
        this.bodyStyle = in.readString();
    }

    public static final Parcelable.Creator<ModelInfo> CREATOR = new Parcelable.Creator<ModelInfo>() {
        @Override public ModelInfo createFromParcel(Parcel source) {
            return new ModelInfo(source);
        }

        @Override public ModelInfo[] newArray(int size) {
            return new ModelInfo[size];
        }
    };
}
