/*
 * Holds one seller phone number with its toll-free flag and label. It turns the number into a dial
 * URI and carries all three values through a Parcel.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class SellerPhoneNumber implements Parcelable {

  public boolean isTollFree;
  public String number;
  public String label;

  public boolean isTollFree() {
    return isTollFree;
  }

  public String getNumber() {
    return number;
  }

  public String getLabel() {
    return label;
  }

  public void setTollFree(boolean isTollFree) {
    this.isTollFree = isTollFree;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public Uri getPhoneNumberUri() {
    // Applies no formatting or validation: "512-555-0100" gives tel:512-555-0100, and a null
    // number gives the text tel:null.
    return Uri.parse("tel:" + number);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("SellerPhoneNumber [isTollFree=").append(isTollFree).append(", number=").append(number).append("]");
    return sb.toString();
  }

  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The flag is written as a one-element boolean array. The constructor must read it back into
    // an array of the same length, or Parcel.readBooleanArray fails, before it reads number and
    // label.
    boolean[] booleanArray = {this.isTollFree};
    parcel.writeBooleanArray(booleanArray);
    parcel.writeString(number);
    parcel.writeString(label);
  }

  public static final Creator<SellerPhoneNumber> CREATOR = new Creator<SellerPhoneNumber>() {
    @Override
    public SellerPhoneNumber createFromParcel(Parcel parcel) {
      return new SellerPhoneNumber(parcel);
    }

    @Override
    public SellerPhoneNumber[] newArray(int arraySize) {
      return new SellerPhoneNumber[arraySize];
    }
  };

  private SellerPhoneNumber(Parcel parcel) {
    boolean[] booleanArray = new boolean[1];
    parcel.readBooleanArray(booleanArray);
    this.isTollFree = booleanArray[0];
    this.number = parcel.readString();
    this.label = parcel.readString();
  }

  public SellerPhoneNumber() {}
}
