/*
 * Holds a postal code and its plus-4 extension and carries them between Android components through
 * a Parcel, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PostalCode implements Parcelable {

  public static final Creator<PostalCode> CREATOR = new Creator<PostalCode>() {

    @Override
    public PostalCode createFromParcel(Parcel in) {
      return new PostalCode(in);
    }

    @Override
    public PostalCode[] newArray(int size) {
      return new PostalCode[size];
    }
  };

  public String postalCode;
  public String postalPlus4;

  public PostalCode() {

  }

  public String getPostalCode() {
    return postalCode;
  }

  public String getPostalPlus4() {
    return postalPlus4;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  @Override
  public String toString() {
    return "PostalCode [postalCode=" + postalCode + ", postalPlus4=" + postalPlus4 + "]";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.postalCode);
    out.writeString(this.postalPlus4);
  }

  /**
   * Sets only the main code and leaves postalPlus4 null.
   */
  public PostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  /**
   * Reads the two strings in the order writeToParcel wrote them, postalCode first and postalPlus4
   * second; swapping either side would exchange the values.
   */
  public PostalCode(Parcel p) {
    this.postalCode = p.readString();
    this.postalPlus4 = p.readString();
  }
}
