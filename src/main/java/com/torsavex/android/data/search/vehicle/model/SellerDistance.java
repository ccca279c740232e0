/*
 * Holds a seller's distance as a unit and a text value, both kept as strings, and carries them
 * through a Parcel with unit first and text second.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SellerDistance implements Parcelable {

  /**
   * Gson accepts either the value key or the alternate key for each field; if both appear, the one
   * read last wins.
   */
  @SerializedName(value = "@unit", alternate = "unit") public String unit;
  @SerializedName(value = "#text", alternate = "value") public String text;

  public String getUnit() {
    return unit;
  }

  public String getText() {
    return text;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("SellerDistance [unit=").append(unit).append(", text=").append(text).append("]");
    return builder.toString();
  }

  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order must match the private Parcel constructor.
    parcel.writeString(unit);
    parcel.writeString(text);
  }

  public static final Creator<SellerDistance> CREATOR =
      new Creator<SellerDistance>() {
        @Override
        public SellerDistance createFromParcel(Parcel parcel) {
          return new SellerDistance(parcel);
        }

        @Override
        public SellerDistance[] newArray(int arraySize) {
          return new SellerDistance[arraySize];
        }
      };

  private SellerDistance(Parcel parcel) {
    this.unit = parcel.readString();
    this.text = parcel.readString();
  }

  public SellerDistance() {}

  /**
   * Builds a distance directly from the two strings; text is not parsed into a number.
   */
  public SellerDistance(String unit, String text) {
    this.unit = unit;
    this.text = text;
  }
}
