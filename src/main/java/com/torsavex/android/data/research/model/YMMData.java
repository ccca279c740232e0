/*
 * A plain Parcelable holder for a make, model and year and their numeric ids, with getters,
 * setters and a readable toString. It is serialized field by field: writeToParcel and the Parcel
 * constructor must keep the same order.
 */
package com.torsavex.android.data.research.model;

import android.os.Parcel;
import android.os.Parcelable;

public class YMMData implements Parcelable {
    public String make;
    public int makeId;
    public String model;
    public int modelId;
    public int year;
    public int yearId;

    public YMMData() {
    }

    public String getMake() {
        return make;
    }

    public int getMakeId() {
        return makeId;
    }

    public String getModel() {
        return model;
    }

    public int getModelId() {
        return modelId;
    }

    public int getYear() {
        return year;
    }

    public int getYearId() {
        return yearId;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMakeId(int makeId) {
        this.makeId = makeId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    @Override
    public String toString() {
        return "YMMData [make=" + make + ", makeId=" + makeId + ", model=" + model + ", modelId=" + modelId + ", year="
                + year + ", yearId=" + yearId + "]";
    }

    /**
     * For Parcelable interface
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.make);
        out.writeInt(this.makeId);
        out.writeString(this.model);
        out.writeInt(this.modelId);
        out.writeInt(this.year);
        out.writeInt(this.yearId);
    }

    /**
     * Reads back in writeToParcel's order. A mismatch would shift every later value into the wrong
     * field.
     */
    public YMMData(Parcel in) {
        make = in.readString();
        makeId = in.readInt();
        model = in.readString();
        modelId = in.readInt();
        year = in.readInt();
        yearId = in.readInt();
    }

    /**
     * Android locates this static CREATOR by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<YMMData> CREATOR = new Parcelable.Creator<YMMData>() {
        @Override
        public YMMData createFromParcel(Parcel in) {
            return new YMMData(in);
        }

        @Override
        public YMMData[] newArray(int size) {
            return new YMMData[size];
        }
    };
}
