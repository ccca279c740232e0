/*
 * Holds one string key and its string value, the form in which the dealer services send extra
 * fields, and parcels both. writeToParcel writes key and then value, and the Parcel constructor
 * reads them back in that order.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key and its value, as the dealer services send their extra fields.
 */
public class KeyValue implements Parcelable {

  public static final Creator<KeyValue> CREATOR = new Creator<KeyValue>() {

    @Override
    public KeyValue createFromParcel(Parcel in) {
      return new KeyValue(in);
    }

    @Override
    public KeyValue[] newArray(int size) {
      return new KeyValue[size];
    }
  };

  public String key;
  public String value;

  public KeyValue() {

  }

  public KeyValue(String key, String value) {
    this.key = key;
    this.value = value;
  }

  /**
   * Either string may be null. readString returns null where writeString wrote null, so an absent
   * key or value survives the round trip.
   */
  public KeyValue(Parcel in) {
    key = in.readString();
    value = in.readString();
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(key);
    out.writeString(value);
  }
}
