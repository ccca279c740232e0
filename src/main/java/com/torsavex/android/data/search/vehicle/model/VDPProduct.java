/*
 * Holds one product flag as a name and value pair, which Seller scans to find a BaseDrive product,
 * and carries both values through a Parcel.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VDPProduct implements Parcelable {

  public String name;
  public String value;

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean isBaseDrive() {
    // Matches exactly and case-sensitively: BASEDRIVE with Y is true, while basedrive or a value
    // of y is false. A null name, or a null value with name BASEDRIVE, throws
    // NullPointerException.
    return name.equals("BASEDRIVE") && value.equals("Y");
  }



  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order must match the Parcel constructor.
    parcel.writeString(name);
    parcel.writeString(value);
  }

  public static final Creator<VDPProduct> CREATOR =
      new Creator<VDPProduct>() {
        @Override
        public VDPProduct createFromParcel(Parcel parcel) {
          return new VDPProduct(parcel);
        }

        @Override
        public VDPProduct[] newArray(int arraySize) {
          return new VDPProduct[arraySize];
        }
      };

  public VDPProduct(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public VDPProduct(Parcel parcel) {
    this.name = parcel.readString();
    this.value = parcel.readString();
  }

  public VDPProduct() {}
}
