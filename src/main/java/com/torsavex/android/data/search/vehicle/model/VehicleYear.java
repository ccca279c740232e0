/*
 * Represents one model year choice for vehicle search. Gson maps it from JSON through the ID and
 * name keys, and it passes between Android components as a Parcelable of two strings.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the model years options for vehicle search.
 */
	
public class VehicleYear implements Parcelable {
	
    /**
     * Gson fills this from the "ID" key rather than from the field name.
     */
    @SerializedName("ID")
	public String id;
	
    /**
     * Filled from the "name" key; holds the year as display text.
     */
    @SerializedName("name")
	public String yearText;
	
	public String getId() {
		return id;
	}
	
	public String getYearText() {
		return yearText;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setYearText(String yearText) {
		this.yearText = yearText;
	}
	
    @Override
    public String toString() {
            return "VehicleYear [id=" + id + ", yearText=" + yearText + "]";
    }

    public static final Creator<VehicleYear> CREATOR = new Creator<VehicleYear>() {
        public VehicleYear createFromParcel(Parcel source) {
            return new VehicleYear(source);
        }
        public VehicleYear[] newArray(int size) {
            return new VehicleYear[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes id before yearText, and the private Parcel constructor reads them in that order, so
     * both must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.yearText);

    }
    
    public VehicleYear() {
    }

    public VehicleYear(String id, String year) {
		this.id = id;
		this.yearText = year;
	}

    private VehicleYear(Parcel in) {
        this.id = in.readString();
        this.yearText = in.readString();
    }
}
