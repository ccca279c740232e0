/*
 * Code-and-description pair that travels in a Parcel as two strings, typeCode then
 * typeDescription. Only typeCode has a setter; typeDescription is set by the Parcel constructor or
 * through the public field.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CSSCodeDescription implements Parcelable {

  public String getTypeCode() {
    return typeCode;
  }

  public String getTypeDescription() {
    return typeDescription;
  }

  public void setTypeCode(String typeCode) {
    this.typeCode = typeCode;
  }

  @Override
  public String toString() {
    return "CodeDescription [typeCode=" + typeCode + ", typeDescription=" + typeDescription + "]";
  }

  public CSSCodeDescription() {

  }

  @Override
  public int describeContents() {

    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Same order in which the Parcel constructor reads; null strings survive the round trip as
    // null.
    dest.writeString(typeCode);
    dest.writeString(typeDescription);
  }

  // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
  public static final Creator<CSSCodeDescription> CREATOR = new Creator<CSSCodeDescription>() {
    public CSSCodeDescription createFromParcel(Parcel in) {
      return new CSSCodeDescription(in);
    }

    public CSSCodeDescription[] newArray(int size) {
      return new CSSCodeDescription[size];
    }
  };

  public CSSCodeDescription(Parcel in) {
    typeCode = in.readString();
    typeDescription = in.readString();
  }

  /**
   * Set by setTypeCode; the party conversions store values such as Dealer, NEWTF and USDTF here.
   */
  public String typeCode;

  public String typeDescription;
}
