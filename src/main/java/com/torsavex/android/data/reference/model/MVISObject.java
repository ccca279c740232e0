/*
 * Pairs an integer id with a display name for one make, model or year entry and lets it pass
 * through a Parcel. writeToParcel writes id and then name, and the Parcel constructor, which
 * CREATOR calls, reads them back in that same order.
 */
package com.torsavex.android.data.reference.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One make, model or year of the vehicle reference data: its id and its name.
 */
public class MVISObject implements Parcelable {

    private int id;
    private String name;

    public MVISObject() {
    }

    public MVISObject(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping readInt and readString
     * would misread the parcel, because each read continues from where the last one stopped.
     */
    protected MVISObject(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public static final Creator<MVISObject> CREATOR = new Creator<MVISObject>() {
        @Override
        public MVISObject createFromParcel(Parcel in) {
            return new MVISObject(in);
        }

        @Override
        public MVISObject[] newArray(int size) {
            return new MVISObject[size];
        }
    };
}
