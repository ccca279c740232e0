/*
 * Holds a seller's postal address and map coordinates, read by Gson from JSON or from a Parcel.
 * hasCoordinates decides whether the stored point is usable, and the two formatting methods turn
 * the address parts into single-line text. writeToParcel and the private Parcel constructor keep
 * the same field order.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.utils.StringExtensionsKt;

public class SellerAddress implements Parcelable {

  public String showMap;
  /**
   * Gson reads the JSON keys lat and long. When they are absent the doubles stay 0, which
   * hasCoordinates treats as no point.
   */
  @SerializedName("lat") public double latitude;
  @SerializedName("long") public double longitude;
  public String street1;
  public String street2;
  public String zipcode;
  public String city;
  public String state;

  public String getShowMap() {
    return showMap;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getStreet1() {
    return street1;
  }

  public String getStreet2() {
    return street2;
  }

  public String getZipcode() {
    return zipcode;
  }

  public String getCity() {
    return city;
  }

  public String getState() {
    return state;
  }

  public void setShowMap(String showMap) {
    this.showMap = showMap;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public void setStreet1(String street1) {
    this.street1 = street1;
  }

  public void setStreet2(String street2) {
    this.street2 = street2;
  }

  public void setZipcode(String zipcode) {
    this.zipcode = zipcode;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getFullAddress() {
    final StringBuilder sb = new StringBuilder(128);

    // TextUtils.isEmpty skips null and "" parts. The rest are joined with single spaces, with a
    // comma before state: all parts set gives "1 Main St Suite 4 Austin, TX 78701". An empty
    // street1 leaves a leading space, so city alone gives " Austin".
    if (!TextUtils.isEmpty(getStreet1())) {
      sb.append(getStreet1());
    }
    if (!TextUtils.isEmpty(getStreet2())) {
      sb.append(" ");
      sb.append(getStreet2());
    }
    if (!TextUtils.isEmpty(getCity())) {
      sb.append(" ");
      sb.append(getCity());
    }
    if (!TextUtils.isEmpty(getState())) {
      sb.append(", ");
      sb.append(getState());
    }
    if (!TextUtils.isEmpty(getZipcode())) {
      sb.append(" ");
      sb.append(getZipcode());
    }
    return sb.toString();
  }

  public boolean hasCoordinates() {
    // A coordinate of exactly 0 counts as missing, so a point on the equator or prime meridian is
    // treated as having no coordinates.
    return latitude != 0 && longitude != 0;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("SellerAddress [showMap=").append(showMap);
    sb.append(", latitude=").append(latitude);
    sb.append(", longitude=").append(longitude);
    sb.append(", street1=").append(street1);
    sb.append(", street2=").append(street2);
    sb.append(", zipcode=").append(zipcode);
    sb.append(", city=").append(city);
    sb.append(", state=").append(state).append("]");
    return sb.toString();
  }

  /**
   * Builds a "city, state zip" string from whichever of city, state and zip code have text.
   *
   * @return the formatted string, or the zip code as is when none of the parts has text
   */
  public String getFormattedCityStateZip() {

    // return city name first
    String answer = StringExtensionsKt.hasText(city) ? city : null;

    // concat region if exists
    if (StringExtensionsKt.hasText(answer)) {
      if (StringExtensionsKt.hasText(state)) {
        answer = String.format("%s, %s", answer, state);
      }
    } else {
      // With no city, state is taken as it stands, blank or not; the zip step below checks it
      // again.
      answer = state;
    }

    // concat zip code if exists
    if (StringExtensionsKt.hasText(answer)) {
      if (StringExtensionsKt.hasText(zipcode)) {
        // "Austin, TX" and "78701" give "Austin, TX 78701"; with a null city and state "TX" the
        // result is "TX 78701".
        answer = String.format("%s %s", answer, zipcode);
      }

    } else {
      answer = zipcode;
    }

    return answer;
  }

  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The field order here must match the private Parcel constructor.
    parcel.writeString(showMap);
    parcel.writeDouble(latitude);
    parcel.writeDouble(longitude);
    parcel.writeString(street1);
    parcel.writeString(street2);
    parcel.writeString(zipcode);
    parcel.writeString(city);
    parcel.writeString(state);
  }

  public static final Creator<SellerAddress> CREATOR =
      new Creator<SellerAddress>() {
        @Override
        public SellerAddress createFromParcel(Parcel parcel) {
          return new SellerAddress(parcel);
        }

        @Override
        public SellerAddress[] newArray(int arraySize) {
          return new SellerAddress[arraySize];
        }
      };

  private SellerAddress(Parcel parcel) {
    this.showMap = parcel.readString();
    this.latitude = parcel.readDouble();
    this.longitude = parcel.readDouble();
    this.street1 = parcel.readString();
    this.street2 = parcel.readString();
    this.zipcode = parcel.readString();
    this.city = parcel.readString();
    this.state = parcel.readString();
  }

  public SellerAddress() {}
}
