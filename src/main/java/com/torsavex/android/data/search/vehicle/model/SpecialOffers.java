/*
 * Holds a listing's special-offer data as four raw strings. hasOffers decides whether offers exist
 * from the indicator string, and all four strings travel through a Parcel in declaration order.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialOffers implements Parcelable {

  /**
   * All values stay as received; the ids and the expiry date are never split or parsed here.
   */
  public String offerIndicator;
  public String offerIds;
  public String offerTypeCode;
  public String recentOfferExpireDate;

  public String getOfferIndicator() {
    return offerIndicator;
  }

  public String getOfferIds() {
    return offerIds;
  }

  public String getOfferTypeCode() {
    return offerTypeCode;
  }

  public String getRecentOfferExpireDate() {
    return recentOfferExpireDate;
  }

  public void setOfferIndicator(String offerIndicator) {
    this.offerIndicator = offerIndicator;
  }

  public void setOfferIds(String offerIds) {
    this.offerIds = offerIds;
  }

  public void setOfferTypeCode(String offerTypeCode) {
    this.offerTypeCode = offerTypeCode;
  }

  public void setRecentOfferExpireDate(String recentOfferExpireDate) {
    this.recentOfferExpireDate = recentOfferExpireDate;
  }

  public boolean hasOffers() {
    // Boolean.parseBoolean is true only for "true" in any case. "TRUE" gives true, while "Y", "1",
    // "" or null give false without an exception.
    return Boolean.parseBoolean(offerIndicator);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("SpecialOffers [offerIndicator=").append(offerIndicator);
    sb.append(", offerIds=").append(offerIds);
    sb.append(", offerTypeCode=").append(offerTypeCode);
    sb.append(", recentOfferExpireDate=").append(recentOfferExpireDate).append("]");
    return sb.toString();
  }

  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order must match the Parcel constructor, which reads the same four strings back one by
    // one.
    parcel.writeString(offerIndicator);
    parcel.writeString(offerIds);
    parcel.writeString(offerTypeCode);
    parcel.writeString(recentOfferExpireDate);
  }

  public static final Creator<SpecialOffers> CREATOR = new Creator<SpecialOffers>() {
    @Override
    public SpecialOffers createFromParcel(Parcel parcel) {
      return new SpecialOffers(parcel);
    }

    @Override
    public SpecialOffers[] newArray(int arraySize) {
      return new SpecialOffers[arraySize];
    }
  };

  public SpecialOffers(Parcel parcel) {
    this.offerIndicator = parcel.readString();
    this.offerIds = parcel.readString();
    this.offerTypeCode = parcel.readString();
    this.recentOfferExpireDate = parcel.readString();
  }

  public SpecialOffers() {}
}
